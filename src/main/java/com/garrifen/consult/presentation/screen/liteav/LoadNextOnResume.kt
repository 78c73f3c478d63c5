/*
 * Suspending extension that loads the activity's data with the "Next" argument.
 */
package com.garrifen.consult.presentation.screen.liteav

suspend fun ChatDetailActivity.loadNextOnResume() {
    loadData("Next")
}
