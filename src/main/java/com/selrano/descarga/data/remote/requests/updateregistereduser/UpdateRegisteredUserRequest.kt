package com.selrano.descarga.data.remote.requests.updateregistereduser

/** Body of IdentityAuthServices.updateRegisteredUser; a null field is left unchanged. */
data class UpdateRegisteredUserRequest(val name: String? = null, val email: String? = null)
