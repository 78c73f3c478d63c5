/*
 * Resolves ChatVideoViewModel through Koin for a ComponentActivity. It is stored in the activity's
 * view model store under the activity's Koin scope, with the optional qualifier and parameters
 * passed through, so every call for the same store and key returns the same instance.
 */
package com.garrifen.consult.presentation.screen.liteav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ChatVideoViewModelProvider(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?):() -> ViewModel{

    override fun invoke(): ChatVideoViewModel {
        return resolveViewModel(
            ChatVideoViewModel::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }

}
