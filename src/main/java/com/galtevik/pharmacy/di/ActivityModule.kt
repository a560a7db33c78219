/*
 * Dagger module that hands out a new Resizer, built on the application context, each time one is
 * injected.
 */
package com.galtevik.pharmacy.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import me.echodev.resizer.Resizer

@Module
class ActivityModule {
    @Provides
    fun provideResizer(@ApplicationContext context: Context): Resizer {
        return Resizer(context)
    }
}
