package course

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.BaseListAdapter
import app.adapter.BaseViewHolder
import com.bumptech.glide.Glide
import com.ixdatia.android.arch.data.ObservableList
import com.ixdatia.datasdk.model.ShortVideo
import com.syvazo.basic.utils.UiUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.activity.SimplePlayerVideoActivity
import com.syvazo.daydance.databinding.HomeItemShortVideoBinding
import imageloader.ImageLoader

/**
 * Rows of the home page's short-video strip: each shows the video's cover with a play mark, and a
 * tap plays the video in the simple player.
 */
class HomeShortVideosDelegate(
    items: ObservableList<ShortVideo>
) : BaseListAdapter<ShortVideo>(items) {

    override fun getLayoutId(position: Int): Int = R.layout.home_item_short_video

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ShortVideo> {
        val binding = HomeItemShortVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShortVideoHolder(binding)
    }

    class ShortVideoHolder(
        private val binding: HomeItemShortVideoBinding
    ) : BaseViewHolder<ShortVideo>(binding.root) {

        override fun bindData(item: ShortVideo) {
            // Without a cover no load is started; a recycled row's pending load is cancelled and
            // the placeholder shown.
            if (!TextUtils.isEmpty(item.pic)) {
                ImageLoader.load(context, UiUtils.withTagPrefix(item.pic))
                    .placeholder(R.drawable.defaut_pic_littlevideo)
                    .error(R.drawable.defaut_pic_littlevideo)
                    .into(binding.ivCover)
            } else {
                Glide.with(context).clear(binding.ivCover)
                binding.ivCover.setImageResource(R.drawable.defaut_pic_littlevideo)
            }
            // Set on every bind so a recycled holder plays the video it now shows.
            binding.root.setOnClickListener {
                SimplePlayerVideoActivity.newInstance(context, item.url, item.pic)
            }
        }
    }
}
