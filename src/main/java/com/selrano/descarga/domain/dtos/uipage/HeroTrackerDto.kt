package com.selrano.descarga.domain.dtos.uipage

/** The hero tracker's stored state; no caller reads a field of it yet. */
class HeroTrackerDto
