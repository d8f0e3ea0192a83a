/*
 * Wires reduceActionNonNull into ActionReducer, and JvmOverloads also gives Java a no-argument
 * constructor.
 */
package app.network2

import reducer.ActionReducer

class ResponseStateReducer @JvmOverloads constructor(
    isGlobal: Boolean = false
) : ActionReducer(
    isGlobal,
    ::reduceActionNonNull
)
