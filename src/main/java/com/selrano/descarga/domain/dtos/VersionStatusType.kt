/*
 * An app version's support state, from supported to upgrade required.
 */
package com.selrano.descarga.domain.dtos

enum class VersionStatusType {
    SUPPORTED,
    RECOMMEND_UPGRADE,
    REQUIRE_UPGRADE,
    UNKNOWN,
}
