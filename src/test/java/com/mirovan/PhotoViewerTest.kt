package com.mirovan

import android.app.Application
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.stubs.MediaStoreStandIn
import com.mirovan.ui.camera.CameraViewModel
import com.mirovan.ui.gallery.GalleryActivity
import com.mirovan.ui.gallery.GalleryAdapter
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
        UserPreferences(TestSupport.context as Application).userData = """{"first_name":"Ann","last_name":"Lee"}"""
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        // the camera's save path: MediaStore insert, EXIF, Room row
        ViewModelProvider(activity)[CameraViewModel::class.java].savePhoto(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        val grid = activity.requireViewById<RecyclerView>(R.id.gridPhotos)
        TestSupport.awaitMain { grid.childCount == 1 }
        val file = File((grid.adapter as GalleryAdapter).peek(0)!!.path)
        assertTrue(file.exists())

        grid.getChildAt(0).performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        assertEquals(R.id.photoFragment, nav.currentDestination?.id)
        TestSupport.awaitMain { activity.findViewById<View>(R.id.imgDelete) != null }
        activity.requireViewById<View>(R.id.imgDelete).performClick()

        TestSupport.awaitMain { nav.currentDestination?.id == R.id.galleryFragment }
        val shown = activity.requireViewById<RecyclerView>(R.id.gridPhotos)
        TestSupport.awaitMain { shown.adapter?.itemCount == 0 }
        assertFalse(file.exists())
    }
}
