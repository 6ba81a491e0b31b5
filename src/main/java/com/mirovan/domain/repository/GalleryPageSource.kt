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
            // Keys are 1-based page numbers; a null key means the first load.
            val page = params.key ?: 1
            // An offset is the number of items to skip before starting to collect the result page
            val offset = (page - 1) * params.loadSize

            // With loadSize 20, page 3 reads rows 40 to 59 because the offset is (3 - 1) * 20.
            val response = getImagesFromLocalSource(
                limit = params.loadSize,
                offset = offset
            )
            Timber.d("page: $page,offset: $offset,response: ${response.size}")

            // Load and return a page of results.
            LoadResult.Page(
                data = response,
                prevKey = null,
                nextKey = if (response.isEmpty()) null else page + 1
            )

        } catch (e: Exception) {
            // Any failure from the local source becomes a paging error instead of crashing the
            // collector.
            LoadResult.Error(e)
        }
    }

    // Anchor position is the most recently accessed index.
    override fun getRefreshKey(state: PagingState<Int, ImageEntity>): Int? {
        // The page before the anchor plus one, or failing that the page after it minus one, gives
        // the anchor's own page key.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
