package com.mirovan.domain.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mirovan.datasource.local.entities.ImageEntity
import com.mirovan.datasource.local.room.ImageLocalSource
import javax.inject.Inject
import timber.log.Timber

/**
 * Paging3 data source for user's gallery.
 */
class GalleryPageSource @Inject constructor(
    private val imageLocalSource: ImageLocalSource
) : PagingSource<Int, ImageEntity>() {

    companion object {
        private val TAG = GalleryPageSource::class.java.simpleName
    }

    /**
     * Get images from the local data source.
     */
    private suspend fun getImagesFromLocalSource(limit: Int, offset: Int) = imageLocalSource.getImages(limit, offset)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ImageEntity> {
        return try {
            // Keys are offsets, the number of items to skip before starting to collect the result
            // page; a null key means the first load, from the first row.
            val offset = params.key ?: 0

            // The next key follows the rows actually read, so a first load larger than a page is
            // not read again by the page after it.
            val response = getImagesFromLocalSource(
                limit = params.loadSize,
                offset = offset
            )
            Timber.d("offset: $offset,response: ${response.size}")

            // Load and return a page of results.
            LoadResult.Page(
                data = response,
                prevKey = null,
                nextKey = if (response.isEmpty()) null else offset + response.size
            )

        } catch (e: Exception) {
            // Any failure from the local source becomes a paging error instead of crashing the
            // collector.
            LoadResult.Error(e)
        }
    }

    // Anchor position is the most recently accessed index.
    override fun getRefreshKey(state: PagingState<Int, ImageEntity>): Int? {
        // The key after the anchor's page less that page's rows gives the anchor's own page key.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page -> page.nextKey?.minus(page.data.size) }
        }
    }
}
