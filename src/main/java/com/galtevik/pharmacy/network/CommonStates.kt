/*
 * Marker type returned by IViewState.whichState; CommonStatus is the implementation shown here.
 */
package com.galtevik.pharmacy.network

interface CommonStates
