/*
 * Shows a price in a text view with an image standing in for the "¥" sign. applyPrice shows "免费"
 * for a zero price and otherwise formats the price and starts loading the icon named by AppConfig.
 * Each load callback swaps in a SpannableString whose "¥" is covered by an ImageSpan. All loads
 * share the iconRequest counter, so only the newest request may write text and a slower earlier
 * load cannot overwrite a newer price.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.transition.Transition;
import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.imageloader.target.DefaultBitmapTarget;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.AppConfig;
import com.nj.baijiayun.module_public.util.DateFormatter;
import com.nj.baijiayun.module_public.util.MoneyFormatter;
import com.nj.baijiayun.module_public.util.SpanUtils;

public class PriceTextView extends AppCompatTextView {

  /**
   * Request token shared by every icon load and by the free-price branch; each bump makes any
   * bitmap still in flight stale.
   */
  private int iconRequest;

  public PriceTextView(@NonNull Context context) {
    this(context, null);
  }

  public PriceTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PriceTextView(@NonNull final Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void loadPriceIcon(final String price) {
    // For example, call A takes token 1 and call B takes 2; when A's bitmap arrives 1 != 2, so A's
    // result is dropped and B's text stays.
    final int request = ++iconRequest;
    ImageLoader.configBuilder(getContext())
        .asBitmap()
        .load(AppConfig.getInstance().getPriceIco())
        .into(new DefaultBitmapTarget() {
          private boolean loadFailed = false;

          @Override
          public void onResourceReady(@NonNull Bitmap resource,
              @Nullable Transition<? super Bitmap> transition) {
            if (request != iconRequest) {
              return;
            }
            Drawable drawable = createIconDrawable(resource);
            // ImageSpan draws with the drawable's bounds, so a 10dp square is set here; without
            // bounds the icon would not be drawn.
            drawable.setBounds(0, 0, DensityUtils.dipToPx(10.0F), DensityUtils.dipToPx(10.0F));
            SpannableString spannableString = new SpannableString("¥" + price);

            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The span covers index 0 to 1, the prepended "¥", so the icon replaces that character
            // on screen while the text still holds "¥".
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
          }

          @Override
          public void onLoadCleared(@Nullable Drawable placeholder) {

          }

          @Override
          public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            if (!loadFailed) {
              loadFailed = true;
            }
          }
        });

  }

  /**
   * Both load callbacks build their drawable here, using the view's resources so the bitmap gets
   * the display density.
   */
  Drawable createIconDrawable(Bitmap bitmap) {
    return new BitmapDrawable(getContext().getResources(), bitmap);
  }

  public void applyPrice(String price, int highlightSize) {
    // Any value that parseWholeYuan maps to 0 takes this branch; no icon load is started and a
    // pending one is ignored.
    if (MoneyFormatter.parseWholeYuan(price) == 0) {
      iconRequest++;
      setText("免费");
      setTextSize(13);
      setTextColor(Color.parseColor("#FF46BB36"));
      setCompoundDrawables(null, null, null, null);
    } else {
      setTextSize(18);
      setTextColor(ContextCompat.getColor(getContext(), R.color.common_main_color));
      String s = DateFormatter.identity(MoneyFormatter.formatDecimalString(price));
      // Until the icon arrives, and for good if the load fails, the formatted price shows with no
      // currency sign.
      setText(new SpannableStringBuilder(s).toString());
      loadPriceIcon(s);
    }
  }

  public void applyPriceHighlight(String priceAll, String highlightStr) {
    if(priceAll==null){
      return ;
    }
    final String url =AppConfig.getInstance().getPriceIco();
    // 在高亮部分前插入¥，随后替换为图标
    priceAll = priceAll.replace(highlightStr, "¥"+highlightStr);
    final String finalText = priceAll;
    // No text is set before the load returns, so the view keeps its previous text until the icon
    // arrives.
    final int request = ++iconRequest;

    ImageLoader.configBuilder(getContext())
            .asBitmap()
            .load(url)
            .into(new DefaultBitmapTarget() {
              private boolean loadFailed = false;

              @Override
              public void onResourceReady(@NonNull Bitmap resource,
                                          @Nullable Transition<? super Bitmap> transition) {
                if (request != iconRequest) {
                  return;
                }
                Drawable drawable = createIconDrawable(resource);
                drawable.setBounds(0, 0, DensityUtils.dipToPx(10.0F), DensityUtils.dipToPx(10.0F));

                // The "¥" markers and the image span are handed to SpanUtils, which builds the
                // final spanned text.
                SpannableString spannableString2 =SpanUtils.applySpansToText(finalText,"¥",new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE));
                setText(spannableString2);
              }

              @Override
              public void onLoadCleared(@Nullable Drawable placeholder) {

              }

              @Override
              public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (!loadFailed) {
                  loadFailed = true;
                }
              }
            });


  }

  public void setPrice(String price) {
    // Goes through applyPrice, so the zero check, size and colour rules apply.
    applyPrice(price, 12);
  }


  /**
   * Unlike applyPrice there is no zero check, and the text size and colour are left as they are.
   */
  public void setPriceDefaultAttr(String price) {
    String s = DateFormatter.identity(MoneyFormatter.formatDecimalString(price));
    setText(s);
    loadPriceIcon(s);
  }

}
