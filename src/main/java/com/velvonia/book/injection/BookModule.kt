/*
 * Registers the book and reading activities with Dagger so each can be injected. Every activity
 * gets its own @ActivityScope subcomponent built from ViewModelModule plus one feature module.
 * Four activities use BookInternalModule; ReadHomeActivity uses ReadInternalModule, so only its
 * subcomponent can inject PdfReadFragment.
 */
package com.velvonia.book.injection

import com.android.base.dagger.ActivityScope
import com.android.base.dagger.ViewModelModule
import com.velvonia.book.AddBookActivity
import com.velvonia.book.AddBookDetailActivity
import com.velvonia.book.BookActivity
import com.velvonia.book.HistoryCourseActivity
import com.velvonia.book.ReadHomeActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BookModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class, BookInternalModule::class])
    abstract fun contributeHisBookInjector(): HistoryCourseActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class, BookInternalModule::class])
    abstract fun contributeBookInjector(): BookActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class, BookInternalModule::class])
    abstract fun contributeAddBookInjector(): AddBookActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class, BookInternalModule::class])
    abstract fun contributeAddBookDetailInjector(): AddBookDetailActivity

    /**
     * Because each activity has its own subcomponent, the BookViewModel and BookApi bindings
     * declared in both feature modules never meet in one graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class, ReadInternalModule::class])
    abstract fun contributeReadInjector(): ReadHomeActivity
}
