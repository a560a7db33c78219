/*
 * Wraps Glide requests as ImageView and Context extensions that load an image from a URL or file,
 * each with its own shape, placeholder and error drawable. Most functions hand the result straight
 * to the view through into(this). The two loadImageAsBitMap functions instead use a CustomTarget
 * and pass the decoded Bitmap, or null, to a callback. Every rounded-corner loader reads its
 * radius from the same dimension resource. The plain functions at the end forward to the
 * extensions, taking the view as their first argument.
 */
package com.galtevik.pharmacy.common.utils.image_loading

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.galtevik.pharmacy.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber
import java.io.File

fun ImageView.loadFrom(
    url: String?,
    placeHolderImage: Int = R.drawable.placeholder,
    errorImage: Int = R.drawable.placeholder
) {
    // A null, empty or blank URL such as "  " starts no Glide request and shows errorImage at
    // once.
    if (url.isNullOrBlank()) {
        setImageResource(errorImage)
    } else {
        Glide.with(this)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(errorImage)
            .into(this)
    }
}

fun ImageView.loadFromUrlWithTransformation(
    url: String,
    placeHolderImage: Int = R.drawable.placeholder,
    errorImage: Int = R.drawable.placeholder,
    shapeOptions: RequestOptions = RequestOptions.circleCropTransform()
) {
    // shapeOptions is applied before the placeholder and error drawables, so a caller can swap the
    // default circle crop for another transform. The URL is not checked for blank here.
    Glide.with(this)
        .load(url)
        .apply(shapeOptions)
        .placeholder(placeHolderImage)
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(errorImage)
        .into(this)
}
fun ImageView.loadImage(imageUrl: String) {
    Glide.with(this).load(imageUrl).into(this)
}
/**
 * dontAnimate turns off the default fade. Because no error drawable is set, a null imageUrl or a
 * failed load leaves the placeholder showing.
 */
fun ImageView.loadImageWithPlaceHolder(imageUrl: String?, placeHolder: Int) = Glide
    .with(this)
    .load(imageUrl)
    .apply(RequestOptions.placeholderOf(placeHolder).dontAnimate())
    .into(this)
/**
 * asBitmap decodes the image straight to a Bitmap. The corner radius is a dimension resource
 * converted to whole pixels for the current screen density.
 */
fun ImageView.loadImageCorner(imageUrl: String?) =
    Glide.with(this).asBitmap()
        .transform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.flash_deal_corner)))
        .load(imageUrl)
        .error(R.drawable.placeholder)
        .placeholder(R.drawable.placeholder)
        .into(this)

fun ImageView.loadImageCornerCenterCrop(imageUrl: String?) =
    Glide.with(this).asBitmap()
        .apply(RequestOptions.centerCropTransform())
        .transform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.flash_deal_corner)))
        .load(imageUrl)
        .error(R.drawable.placeholder)
        .placeholder(R.drawable.placeholder)
        .into(this)

/**
 * No placeholder or error drawable is set, so the view is empty while the image loads and stays
 * empty if the load fails.
 */
fun ImageView.loadImageFlashDeals(imageUrl: String?) = Glide
    .with(this)
    .asBitmap()
    .transform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.flash_deal_corner)))
    .load(imageUrl)
    .into(this)
/**
 * Works like the Int overload but takes the placeholder as a Drawable, which may be null.
 */
fun ImageView.loadImageWithPlaceHolder(imageUrl: String?, placeholder: Drawable?) =
    Glide.with(this).load(imageUrl).apply(
        RequestOptions.placeholderOf(placeholder).dontAnimate()
    ).into(this)

/**
 * centerCropTransform scales the image until it fills the view, then cuts off whatever overflows
 * on either side.
 */
fun ImageView.loadImageCenterCrop(imageUrl: String) =
    Glide.with(this).load(imageUrl).apply(RequestOptions.centerCropTransform()).into(this)

fun ImageView.loadImageCenterCrop(imageUrl: File) =
    Glide.with(this).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(this)

/**
 * Glide.with(context) ties the request to the lifecycle of that context rather than to the view's
 * enclosing fragment.
 */
fun ImageView.loadImageCenterCrop(imageUrl: String?, placeHolder: Int) = Glide
    .with(context)
    .load(imageUrl)
    .apply(RequestOptions.centerCropTransform().placeholder(placeHolder).dontAnimate())
    .into(this)

/**
 * fitCenterTransform keeps the aspect ratio and fits the whole image inside the view, which can
 * leave empty bands.
 */
fun ImageView.loadImageFitCenter(imageUrl: String?) = Glide
    .with(context)
    .load(imageUrl)
    .apply(RequestOptions.fitCenterTransform())
    .into(this)

fun ImageView.loadImageFitCenter(imageUrl: String?, placeHolder: Int) {
    Glide
        .with(context)
        .load(imageUrl)
        .apply(RequestOptions.fitCenterTransform().placeholder(placeHolder).dontAnimate())
        .into(this)
}

/**
 * circleCropTransform crops the image to a circle even though the function is named for rounding.
 */
fun ImageView.loadRoundedImage(imageUrl: String?) =
    Glide
        .with(context)
        .load(imageUrl)
        .apply(RequestOptions.circleCropTransform())
        .into(this)

fun ImageView.loadRoundedImage(imageUrl: String?, placeHolder: Int) =
    Glide
        .with(context)
        .load(imageUrl)
        .apply(RequestOptions.circleCropTransform().placeholder(placeHolder))
        .into(this)

/**
 * The no-argument CustomTarget asks Glide for the image at its original size. On success the
 * bitmap is set on the view and passed to the callback; on clear, the callback gets null.
 */
fun ImageView.loadImageAsBitMap(imageUrl: String?, loadedBitMap: (Bitmap?) -> Unit) {
    Glide
        .with(this)
        .asBitmap()
        .apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(
                    context.resources.getDimensionPixelSize(
                        R.dimen.flash_deal_corner
                    )
                )
            )
        )
        .load(imageUrl)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setImageBitmap(resource)
                loadedBitMap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                loadedBitMap(null)
            }
        })
}

fun Context.loadImageAsBitMap(imageUrl: String?, loadedBitMap: (Bitmap?) -> Unit) {
    Timber.v("image url : %s",imageUrl)
    // The timeout is 15 * 1000 = 15 000 milliseconds. The request lives as long as the given
    // context.
    Glide
        .with(this)
        .asBitmap()
        .load(imageUrl)
        .apply(RequestOptions().timeout(15 * 1000))
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                Timber.e(e)
                // Returning false lets Glide go on to call the target's onLoadFailed, which hands
                // null to the callback.
                return false
            }

            // Returning false lets the target below receive the bitmap
            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
               return false
            }
        })
        .into(object : CustomTarget<Bitmap>() {


            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                Timber.v("bitmap is ready")
                loadedBitMap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                Timber.v("bitmap is error")
                loadedBitMap(null)
            }

            // This can run after onResourceReady has already delivered a bitmap, so the callback
            // may get a bitmap and later null. Once it gets null, it should stop using the earlier
            // bitmap.
            override fun onLoadCleared(errorDrawable: Drawable?) {
                Timber.v("bitmap is canceled")
                loadedBitMap(null)
            }


        })
}

// The same loaders in the call form that takes the view as its first argument.
@JvmName("loadFromOf") fun loadFrom(view: ImageView, imageUrl: String?) = view.loadFrom(imageUrl)
@JvmName("loadImageOf") fun loadImage(view: ImageView, imageUrl: String) = view.loadImage(imageUrl)
@JvmName("loadImageCornerOf") fun loadImageCorner(view: ImageView, imageUrl: String?) = view.loadImageCorner(imageUrl)
@JvmName("loadImageCornerCenterCropOf") fun loadImageCornerCenterCrop(view: ImageView, imageUrl: String?) = view.loadImageCornerCenterCrop(imageUrl)
/**
 * This overload takes a File, so it forwards to the File extension and not to the String
 * overloads.
 */
@JvmName("loadImageCenterCropOf") fun loadImageCenterCrop(view: ImageView, imageUrl: File) = view.loadImageCenterCrop(imageUrl)
