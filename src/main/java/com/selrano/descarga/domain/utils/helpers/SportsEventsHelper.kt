package com.selrano.descarga.domain.utils.helpers

import com.selrano.descarga.domain.dtos.uipage.ContentsDto
import com.selrano.descarga.domain.dtos.uipage.ModuleTypeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto

/**
 * Finds a page's sports event carousels, whose cards change as events go live and end, and puts
 * freshly loaded contents back into them.
 */
class SportsEventsHelper {

    fun getSportsEventCarousels(modules: List<ModulesEdgeDto>): List<ModulesEdgeDto> =
        modules.filter { it.type == ModuleTypeDto.SPORTS_EVENT_CAROUSEL && it.id != null }

    fun withContents(module: ModulesEdgeDto, contents: ContentsDto): ModulesEdgeDto =
        module.copy(node = module.node?.copy(contents = contents))
}
