/*
 * Robolectric tests of the gallery grid and its paging source. The grid test opens GalleryActivity
 * on an empty database to check the empty-state label. It then inserts one image per SyncedStatus
 * and checks that each cell's indicator uses the drawable mapped to its status. The paging test
 * inserts five images, loads three and then appends one. It expects the same four ids, in order,
 * as a direct query of the first four rows, which shows the append starts right after the rows
 * already returned.
 */
package com.mirovan

import android.app.Application
import android.view.View
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.datasource.local.DatabaseModule
import com.mirovan.datasource.local.SyncedStatus
import com.mirovan.datasource.local.entities.ImageEntity
import com.mirovan.datasource.local.room.ImageLocalSource
import com.mirovan.domain.repository.GalleryPageSource
import com.mirovan.ui.gallery.GalleryActivity
import com.mirovan.ui.gallery.GalleryAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { TestSupport.server }
    }

    /**
     * Waits until the adapter reports the expected count and all rows are laid out as children, so
     * a view holder exists for every position.
     */
    private fun openGrid(items: Int): GalleryActivity {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val grid = activity.requireViewById<RecyclerView>(R.id.gridPhotos)
        TestSupport.awaitMain { grid.adapter?.itemCount == items && grid.childCount == items }
        return activity
    }

    @Test
    fun gridShowsEachRowWithItsStatusDot() {
        val empty = openGrid(0)
        // With no rows, the no-items label is visible.
        assertEquals(View.VISIBLE, empty.requireViewById<View>(R.id.textNoItems).visibility)

        // The same database the activity reads, opened on the test application.
        val dao = DatabaseModule().providesAppDatabase(TestSupport.context as Application).imageDao()
        val dots = mapOf(
            SyncedStatus.PENDING to R.drawable.black_circle_background,
            SyncedStatus.IN_PROGRESS to R.drawable.yellow_circle_background,
            SyncedStatus.SUCCESS to R.drawable.green_circle_background,
            SyncedStatus.FAILURE to R.drawable.red_circle_background,
        )
        runBlocking {
            // Each status is stored as its ordinal; paths and uris name no real files, since only
            // the status dots are checked.
            dots.keys.forEach { dao.insertImage(ImageEntity(name = "$it.jpg", path = "/none/$it.jpg", uri = "", syncedStatus = it.ordinal, createdAt = Date(), updatedAt = Date())) }
        }

        // A fresh activity is opened so the grid loads the newly inserted rows.
        val activity = openGrid(4)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.textNoItems).visibility)
        val grid = activity.requireViewById<RecyclerView>(R.id.gridPhotos)
        val adapter = grid.adapter as GalleryAdapter
        val shown = (0 until 4).associate { i ->
            val dot = grid.findViewHolderForAdapterPosition(i)!!.itemView.requireViewById<View>(R.id.indicator)
            // The stored ordinal is mapped back to its SyncedStatus. Building a map makes the
            // comparison independent of the order the grid shows the rows in.
            SyncedStatus.entries[adapter.peek(i)!!.syncedStatus!!] to shadowOf(dot.background).createdFromResId
        }
        assertEquals(dots, shown)
    }

    @Test
    fun pageSourceReadsEachRowOnceWhenFirstLoadIsLarger() = runBlocking {
        val dao = DatabaseModule().providesAppDatabase(TestSupport.context as Application).imageDao()
        // createdAt runs from 0 to 4 seconds, giving each row a distinct time and so a fixed
        // order.
        repeat(5) { dao.insertImage(ImageEntity(name = "$it.jpg", path = "", uri = "", createdAt = Date(it * 1000L), updatedAt = Date())) }
        // Paging's default first load is three pages
        val source = GalleryPageSource(ImageLocalSource(dao))
        // A refresh with a null key starts at the beginning. A load size of 3 against a later size
        // of 1 mirrors a first load larger than later pages.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Page
        // The append continues from the returned nextKey with a page of one row. If that key
        // counted pages rather than rows, row 4 would be skipped or an earlier row repeated.
        val next = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 1, false)) as PagingSource.LoadResult.Page
        // Expected ids are the first four rows in the DAO's own order, so the two loads together
        // must hold exactly those, with no repeats.
        assertEquals(dao.getImages(limit = 4, offset = 0).map { it.id }, (first.data + next.data).map { it.id })
    }
}
