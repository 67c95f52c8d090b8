/*
 * Exposes one method that returns a Retrofit instance.
 */
package com.drarinex.core.hilt

import retrofit2.Retrofit

interface HttpProvider {

    fun createRetrofit(): Retrofit

}
