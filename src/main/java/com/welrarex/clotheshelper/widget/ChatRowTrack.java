/*
 * Builds a goods-style card once in the constructor and refills it for the current message in
 * onSetUpView, which reads the visitor track out of the message. The three view fields are the
 * only state the two methods share: the constructor creates and attaches them, and onSetUpView
 * only writes text and an image into them. The card goes into bubbleLayout, which comes from the
 * ChatRow base class together with message and context.
 */
package com.welrarex.clotheshelper.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.hyphenate.helpdesk.model.VisitorTrack;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.util.image.ImageLoader;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;

/**
 * Chat row of a visitor track (a goods, order or points-goods card): picture, description and
 * price. Taps go to the fragment's onMessageBubbleClick, which opens the detail screen.
 */
public class ChatRowTrack extends ChatRow {

    /**
     * Kept as fields so onSetUpView can write new content into the same views without rebuilding
     * the card.
     */
    private ImageView trackImage;
    private TextView trackDesc;
    private TextView trackPrice;

    public ChatRowTrack(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);

        trackImage = new ImageView(context);
        trackImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A fixed 60dp square with center-crop fills the box with any picture shape without
        // stretching it.
        card.addView(trackImage, new LinearLayout.LayoutParams(dp(60), dp(60)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        // The fixed 150dp width makes long descriptions wrap, together with the two-line cap
        // below, instead of widening the bubble.
        LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(dp(150), LinearLayout.LayoutParams.WRAP_CONTENT);
        textsParams.leftMargin = dp(8);
        card.addView(texts, textsParams);

        trackDesc = new TextView(context);
        trackDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        trackDesc.setTextColor(Color.parseColor("#171719"));
        trackDesc.setMaxLines(2);
        texts.addView(trackDesc);

        trackPrice = new TextView(context);
        trackPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        trackPrice.setTextColor(Color.parseColor("#C8102E"));
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        priceParams.topMargin = dp(4);
        texts.addView(trackPrice, priceParams);

        // The card is added only here, so the layout is built once for each row object.
        bubbleLayout.addView(card);
    }

    @Override
    protected void onSetUpView() {
        VisitorTrack track = MessageHelper.getVisitorTrack(message);
        // When the message carries no track, both texts are set to null, so the views show nothing
        // instead of failing on a null track.
        trackDesc.setText(track == null ? null : track.getDesc());
        trackPrice.setText(track == null ? null : track.getPrice());
        // A null URL is passed on as well; the same drawable is set both as the placeholder while
        // loading and as the error image.
        ImageLoader.getGlideInstance(context).loadNetImage(trackImage, track == null ? null : track.getImageUrl(),
                ImageLoaderOptions.getInstance()
                        .errorImage(R.drawable.placeholder_main_banner2)
                        .placeholder(R.drawable.placeholder_main_banner2));
    }
}
