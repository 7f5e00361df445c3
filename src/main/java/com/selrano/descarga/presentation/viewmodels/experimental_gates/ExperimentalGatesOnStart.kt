package com.selrano.descarga.presentation.viewmodels.experimental_gates

import com.selrano.descarga.domain.dtos.ExperimentalGatesDto
import com.selrano.descarga.domain.dtos.experiments.ExperimentsConfigDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

/** Emits Loading before the gates use case emits its first value. */
internal suspend fun FlowCollector<Resource<ExperimentalGatesDto>>.gatesOnStart() {
    emit(Resource.Loading())
}

/** Emits Loading before the experiments config use case emits its first value. */
internal suspend fun FlowCollector<Resource<ExperimentsConfigDto>>.configOnStart() {
    emit(Resource.Loading())
}
