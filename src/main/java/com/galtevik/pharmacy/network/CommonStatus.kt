/*
 * The three request states (success, loading and error), usable wherever a CommonStates value is
 * expected.
 */
package com.galtevik.pharmacy.network

enum class CommonStatus : CommonStates {
    SUCCESS,
    LOADING,
    ERROR
}
