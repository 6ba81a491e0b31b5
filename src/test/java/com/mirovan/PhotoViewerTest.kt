package com.mirovan

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.datasource.local.DatabaseModule
import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.stubs.MediaStoreStandIn
import com.mirovan.ui.camera.CameraViewModel
import com.mirovan.ui.gallery.DisplayPhotoFragment
import com.mirovan.ui.gallery.GalleryActivity
import com.mirovan.ui.gallery.GalleryAdapter
import com.mirovan.ui.gallery.GalleryFragment
import com.mirovan.ui.gallery.PhotosFragment
import com.mirovan.ui.model.Image
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoViewerTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { TestSupport.server }
    }

    @Test
    fun deletingShownPhotoRemovesFileAndRow() {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        // The profile is stored as JSON in UserPreferences before the activity exists, so the
        // gallery starts with this user data in place.
        UserPreferences(TestSupport.context as Application).userData = """{"first_name":"Ann","last_name":"Lee"}"""
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        // the camera's save path: MediaStore insert, EXIF, Room row
        ViewModelProvider(activity)[CameraViewModel::class.java].savePhoto(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        val grid = activity.requireViewById<RecyclerView>(R.id.gridPhotos)
        // Waits until the saved photo is bound as the grid's only row.
        TestSupport.awaitMain { grid.childCount == 1 }
        // The file path is read from the adapter's first item so the test can later check that the
        // delete removed it from disk.
        val file = File((grid.adapter as GalleryAdapter).peek(0)!!.path)
        assertTrue(file.exists())

        // Clicking the row navigates straight to photoFragment, so the destination is checked
        // without waiting.
        grid.getChildAt(0).performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        assertEquals(R.id.photoFragment, nav.currentDestination?.id)
        // The delete button belongs to the viewer page, which is created after the navigation, so
        // the test waits until it is in the view tree.
        TestSupport.awaitMain { activity.findViewById<View>(R.id.imgDelete) != null }
        activity.requireViewById<View>(R.id.imgDelete).performClick()

        // the destination changes at once; the fragment manager puts the grid in place a step later
        TestSupport.awaitMain { nav.currentDestination?.id == R.id.galleryFragment && activity.findViewById<View>(R.id.gridPhotos) != null }
        // The RecyclerView is looked up again because the grid's view is rebuilt on return, and
        // the earlier reference may point at a discarded view.
        val shown = activity.requireViewById<RecyclerView>(R.id.gridPhotos)
        TestSupport.awaitMain { shown.adapter?.itemCount == 0 }
        assertFalse(file.exists())
        // the viewer's pages went with it
        assertTrue(activity.supportFragmentManager.fragments.none { it is DisplayPhotoFragment })
    }

    @Test
    fun viewerSurvivesRecreationAndShowsNextPhotoAfterDelete() {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        UserPreferences(TestSupport.context as Application).userData = """{"first_name":"Ann","last_name":"Lee"}"""
        // The DAO is used to count the rows that the app saves and deletes.
        val dao = DatabaseModule().providesAppDatabase(TestSupport.context as Application).imageDao()
        // This activity only saves the photos; a second activity, built later, shows them from its
        // start.
        val saver = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        repeat(2) {
            Thread.sleep(2) // photos are named by the millisecond
            ViewModelProvider(saver)[CameraViewModel::class.java].savePhoto(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
            // The test waits for the row count to reach it + 1 (1 after the first pass, 2 after
            // the second) before the next save, so the two saves do not overlap.
            TestSupport.awaitMain { runBlocking { dao.getImages(offset = 0) }.size == it + 1 }
        }

        val controller = Robolectric.buildActivity(GalleryActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // The grid fragment is kept so the test can check later that its binding is released while
        // the viewer is open.
        val gridScreen = host.childFragmentManager.primaryNavigationFragment as GalleryFragment
        val grid = controller.get().requireViewById<RecyclerView>(R.id.gridPhotos)
        TestSupport.awaitMain { grid.childCount == 2 }
        // Looks up the viewer through the nav host's current fragment on each call, because
        // recreation replaces every fragment. Returns the first resumed DisplayPhotoFragment that
        // has a view, or null while PhotosFragment is missing, detached or has no such page yet.
        fun page(): DisplayPhotoFragment? {
            val photos = controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
                .childFragmentManager.primaryNavigationFragment as? PhotosFragment
            return photos?.takeIf { it.isAdded }?.childFragmentManager?.fragments
                ?.filterIsInstance<DisplayPhotoFragment>()?.firstOrNull { it.isResumed && it.view != null }
        }
        grid.getChildAt(0).performClick()
        TestSupport.awaitMain { page() != null }
        // the grid, kept on the back stack, lets go of its views
        assertTrue(runCatching { gridScreen.binding }.isFailure)
        // the saved state must parcel, as when the app goes to the background
        val state = Bundle().also { controller.saveInstanceState(it) }
        // writeBundle throws if any value in the saved state cannot be parcelled, which fails the
        // test; the Parcel is then recycled.
        Parcel.obtain().apply { writeBundle(state); recycle() }

        // recreate destroys the activity and builds it again from the saved state, so page() must
        // find the viewer again.
        controller.recreate()
        TestSupport.awaitMain { page() != null }
        page()!!.requireView().requireViewById<View>(R.id.imgDelete).performClick()
        // After the delete, the DAO holds exactly one row.
        TestSupport.awaitMain { runBlocking { dao.getImages(offset = 0) }.size == 1 }
        val left = runBlocking { dao.getImages(offset = 0) }.single()
        // The shown page's "image" argument must end up with the remaining row's id, which shows
        // the viewer moved to the other photo.
        TestSupport.awaitMain { page()?.arguments?.getSerializable("image", Image::class.java)?.id == left.id }
    }
}
