package com.drarinex

import backend.BackendServer

/**
 * The backend stand-in for the tests: one server on a free local port for the whole run, which the
 * app reaches through the wp.server setting (read once, when the app first builds its addresses).
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().apply {
            start()
            System.setProperty("wp.server", baseUrl)
        }
    }
}
