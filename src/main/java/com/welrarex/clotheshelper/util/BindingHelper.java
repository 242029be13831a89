/*
 * Android data-binding adapters that turn layout attributes into view content: image loads, money,
 * phone and date text, styled spans, order and payment status labels, layout sizes and address
 * lines. The image adapters all end in one of the two full overloads that build ImageLoaderOptions
 * and hand them to ImageLoader.getGlideInstance; the shorter overloads only fill in NORMAL load
 * type and priority and a null placeholder. The text adapters keep no state between calls. Each
 * one computes a string, or a SpannableStringBuilder when parts need bold, color or size, and sets
 * it on the TextView.
 */
package com.welrarex.clotheshelper.util;

import android.databinding.BindingAdapter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.application.App;
import com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.bean.sundry.ReportItemShowBean;
import com.welrarex.clotheshelper.util.image.ImageLoader;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions.LoadType;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions.Priority;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindingHelper {
	/**
	 * Accepts both a PicBean and a path; a non-null pic wins and the path is used only when pic is
	 * null. The placeholder is also given as the error image, so a failed load shows the same
	 * drawable.
	 */
	@BindingAdapter({"pic", "path", "loadType", "priority", "placeholder"})
	public static void setImgBinding(ImageView imageView, PicBean pic, String path, ImageLoaderOptions.LoadType loadType, Priority priority, Drawable placeholder) {
		ImageLoaderOptions imageLoaderOptions = ImageLoaderOptions.getInstance()
				.loadType(loadType)
				.priority(priority)
				.placeholder(placeholder)
				.errorImage(placeholder);
		if (pic != null) {
			ImageLoader
					.getGlideInstance(App.getInstance())
					.loadPicBeanImage(imageView, pic, imageLoaderOptions);
		} else {
			ImageLoader.getGlideInstance(App.getInstance()).loadNetImage(imageView, path, imageLoaderOptions);
		}
	}

	/**
	 * Same options as the combined overload, but pic goes to loadPicBeanImage without a null
	 * check, so a null pic is left to ImageLoader to handle.
	 */
	@BindingAdapter({"pic", "loadType", "priority", "placeholder"})
	public static void setImgBinding(ImageView imageView, PicBean pic, ImageLoaderOptions.LoadType loadType, ImageLoaderOptions.Priority priority, Drawable placeholder) {
		ImageLoader
				.getGlideInstance(App.getInstance())
				.loadPicBeanImage(imageView, pic, ImageLoaderOptions.getInstance()
						.loadType(loadType)
						.priority(priority)
						.placeholder(placeholder)
						.errorImage(placeholder));
	}

	/**
	 * Path-only full overload; the path string goes straight to loadNetImage with the placeholder
	 * doubling as the error image.
	 */
	@BindingAdapter({"path", "loadType", "priority", "placeholder"})
	public static void setImgBinding(ImageView imageView, String path, ImageLoaderOptions.LoadType loadType, ImageLoaderOptions.Priority priority, Drawable placeholder) {
		ImageLoader
				.getGlideInstance(App.getInstance())
				.loadNetImage(imageView, path, ImageLoaderOptions.getInstance()
						.loadType(loadType)
						.priority(priority)
						.placeholder(placeholder)
						.errorImage(placeholder));
	}

	/**
	 * Shorthand for a pic with a placeholder; load type and priority default to NORMAL.
	 */
	@BindingAdapter({"pic", "placeholder"})
	public static void setImgBinding(ImageView imageView, PicBean pic, Drawable placeholder) {
		setImgBinding(imageView, pic, LoadType.NORMAL, Priority.NORMAL, placeholder);
	}

	/**
	 * Shorthand that keeps the given load type but passes NORMAL priority and a null placeholder.
	 */
	@BindingAdapter({"pic", "loadType"})
	public static void setImgBinding(ImageView imageView, PicBean pic, LoadType loadType) {
		setImgBinding(imageView, pic, loadType, Priority.NORMAL, null);
	}

	/**
	 * Bare pic binding; every option takes its default and the placeholder is null.
	 */
	@BindingAdapter("pic")
	public static void setImgBinding(ImageView imageView, PicBean pic) {
		setImgBinding(imageView, pic, LoadType.NORMAL, Priority.NORMAL, null);
	}


	/**
	 * Path counterpart of the pic-with-placeholder shorthand.
	 */
	@BindingAdapter({"path", "placeholder"})
	public static void setImgBinding(ImageView imageView, String path, Drawable placeholder) {
		setImgBinding(imageView, path, LoadType.NORMAL, Priority.NORMAL, placeholder);
	}

	/**
	 * Path counterpart of the pic-with-loadType shorthand; priority is NORMAL and the placeholder
	 * is null.
	 */
	@BindingAdapter({"path", "loadType"})
	public static void setImgBinding(ImageView imageView, String path, LoadType loadType) {
		setImgBinding(imageView, path, loadType, Priority.NORMAL, null);
	}

	/**
	 * Bare path binding with default options.
	 */
	@BindingAdapter("path")
	public static void setImgBinding(ImageView imageView, String path) {
		setImgBinding(imageView, path, LoadType.NORMAL, Priority.NORMAL, null);
	}

	/**
	 * The sign is chosen first and the absolute value is formatted, so a negative amount is not
	 * given two minus signs. Zero gets no sign; for example -1234 becomes "-￥" followed by
	 * toPrice(1234).
	 */
	@BindingAdapter("moneyWithSymbol")
	public static void setMoneyWithSymbol(TextView textView, long money) {
		textView.setText(
				(money == 0 ? "" : money > 0 ? "+" : "-")
						+ "￥" + ParseUtil.toPrice(Math.abs(money))
		);
	}

	/**
	 * The "￥" symbol is followed by the ParseUtil.toPrice text.
	 */
	@BindingAdapter("money")
	public static void setMoney(TextView textView, long money) {
		textView.setText("￥" + ParseUtil.toPrice(money));
	}

	/**
	 * Same ParseUtil.toPrice text as "money", without the symbol.
	 */
	@BindingAdapter("money2")
	public static void setMoney2(TextView textView, long money) {
		textView.setText(ParseUtil.toPrice(money));
	}

	/**
	 * Uses ParseUtil.toPrice2 instead of toPrice and adds "元" as a suffix in place of a leading
	 * symbol.
	 */
	@BindingAdapter("money3")
	public static void setMoney3(TextView textView, long money) {
		textView.setText(ParseUtil.toPrice2(money) + "元");
	}

	/**
	 * The amount is divided by 100.0 before formatting, so it is taken in hundredths: 1234 with
	 * pattern "0.00" shows "12.34". A new DecimalFormat is built on every call, and an invalid
	 * pattern makes the constructor throw IllegalArgumentException.
	 */
	@BindingAdapter({"money", "moneyFormat"})
	public static void setMoney(TextView textView, long money, String moneyFormat) {
		DecimalFormat format = new DecimalFormat(moneyFormat);
		textView.setText(format.format(money / 100.0));
	}

	/**
	 * The leading symbol and the last three characters are drawn at 70% of the view's text size,
	 * and the middle keeps full size. The formatted text must be at least two characters, giving
	 * three with the symbol, or the second span gets a negative start.
	 */
	@BindingAdapter("humpMoney")
	public static void setHumpMoney(TextView textView, long money) {
		String showMoney = "￥" + ParseUtil.toPrice(money);
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(showMoney);
		// getTextSize returns pixels and AbsoluteSizeSpan(int) takes pixels, so the scale stays in
		// one unit: a 40px text size gives 28px spans.
		spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) (textView.getTextSize() * 0.7)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) (textView.getTextSize() * 0.7)), showMoney.length() - 3, showMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(spannableStringBuilder);
	}

	/**
	 * Picks a font size so the amount fits 40% of the screen width, splitting that width over the
	 * character count with a minimum of four. For example, a 1080px screen gives a 432px area;
	 * "12.5" has four characters, so each gets 108px. That figure is converted to sp because
	 * setTextSize(float) reads its argument as sp.
	 */
	@BindingAdapter("couponMoney")
	public static void setCouponMoney(TextView textView, long money) {
		String content = ParseUtil.toPrice2(money);
		double areaMaxWight = ContextUtils.getSreenWidth(App.getInstance()) * 0.4;
		// The floor of four keeps short amounts such as "5" from getting a huge font.
		int maxCount = content.length() > 4 ? content.length() : 4;
		double maxTextSize = areaMaxWight / maxCount;
		float textSize = ContextUtils.px2sp(App.getInstance(), (float) maxTextSize);
		textView.setTextSize(textSize);
		textView.setText(content);
	}

	/**
	 * Only positive amounts get a "+"; a negative amount is passed to toPrice unchanged, so any
	 * minus sign comes from that method. Zero gets no sign.
	 */
	@BindingAdapter("logMoney")
	public static void setLogMoney(TextView textView, long money) {
		textView.setText((money > 0 ? "+" : "") + ParseUtil.toPrice(money));
	}

	@BindingAdapter("fabricPrice")
	public static void setFabricPrice(TextView textView, long money) {
		// Unit price per metre, using the toPrice2 form followed by "元/米".
		textView.setText(ParseUtil.toPrice2(money) + "元/米");
	}

	@BindingAdapter("oldPrice")
	public static void setOldPrice(TextView textView, long money) {
		textView.setText(ParseUtil.toPrice(money));
		// Strike-through is added to the Paint's existing flags. The Paint belongs to
		// the view, so strike-through stays on if the view is reused.
		textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}
	/**
	 * Same persistent strike-through as the single-argument version. The describe text is
	 * prepended by string concatenation, so a null describe shows as "null".
	 */
	@BindingAdapter({"oldPrice", "describe"})
	public static void setOldPrice(TextView textView, long money, String describe) {
		textView.setText(describe + ParseUtil.toPrice(money));
		textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}

	/**
	 * When Validation.isMobile accepts the number, the first three and last four digits are kept
	 * and the middle is masked; for example "13812345678" becomes "138 **** 5678". Any other
	 * value, null included, is shown unchanged.
	 */
	@BindingAdapter("hidePhone")
	public static void setHidePhone(TextView textView, String phone) {
		if (Validation.isMobile(phone)) {
			String content = phone.substring(0, 3) + " **** " + phone.substring(phone.length() - 4);
			textView.setText(content);
		} else {
			textView.setText(phone);
		}

	}

	/**
	 * Splits an accepted mobile number into 3-4-4 groups using fixed offsets 0–3 and 3–7 and the
	 * last four characters. A number that isMobile rejects is shown as is.
	 */
	@BindingAdapter("phone")
	public static void setPhone(TextView textView, String phone) {
		if (Validation.isMobile(phone)) {
			String content = phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(phone.length() - 4);
			textView.setText(content);
		} else {
			textView.setText(phone);
		}

	}

	/**
	 * The name is shown only in the mobile branch; when isMobile rejects the phone, only the raw
	 * phone text is set and the name is dropped.
	 */
	@BindingAdapter({"name", "phone"})
	public static void setPhone(TextView textView, String name, String phone) {
		if (Validation.isMobile(phone)) {
			String content = name + " " + phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(phone.length() - 4);
			textView.setText(content);
		} else {
			textView.setText(phone);
		}

	}

	/**
	 * When the item is marked numeric, only the first run of digits and dots is bolded, with a
	 * space inserted on each side that has other text. For example "约12.5kg" matches 1..5, becomes
	 * "约 12.5 kg" and bolds 2..6. Because of the && order, find() runs only for numeric items.
	 * Otherwise the whole value is bolded.
	 */
	@BindingAdapter("reportItem")
	public static void setReportItem(TextView textView, ReportItemShowBean reportItem) {
		String content = reportItem.getValue();
		Pattern pattern = Pattern.compile("[\\d.]+");
		Matcher matcher = pattern.matcher(content);
		if (reportItem.isNumberValue() && matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();
			String leftStr = content.substring(0, start);
			String centerStr = content.substring(start, end);
			String rightStr = content.substring(end, content.length());
			if (Validation.StrNotNull(leftStr)) {
				leftStr += " ";
				// The space added after the left text shifts the number one place right, so the
				// bold span indices are moved to match.
				start += 1;
				end += 1;
			}
			if (Validation.StrNotNull(rightStr)) {
				rightStr = " " + rightStr;
			}
			String finalStr = leftStr + centerStr + rightStr;
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(finalStr);
			spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			textView.setText(spannableStringBuilder);
		} else {
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(reportItem.getValue());
			spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, reportItem.getValue().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			textView.setText(spannableStringBuilder);
		}

	}

	@BindingAdapter("logisticsInfo")
	public static void setLogisticsInfo(TextView textView, String logisticsInfo) {
		List<Integer> startList = new ArrayList<>();
		List<Integer> endList = new ArrayList<>();
		// All whitespace is removed before the scan, so every recorded offset refers to this
		// compacted text.
		String content = logisticsInfo.replaceAll("[\\s]+", "");
		// 去掉方括号，并记录括号内文字的位置，之后加粗着色
		while (true) {
			// Each pass finds the leftmost "[...]" whose inside has no '[', removes its two
			// brackets and records where the inner text now sits: start to end-2. For example
			// "到达[北京]中心" matches 2..6, becomes "到达北京中心" and records 2..4. Each pass removes two
			// characters, so the loop ends once no bracket pair is left.
			Pattern pattern = Pattern.compile("\\[[^\\[]*\\]");
			Matcher matcher = pattern.matcher(content);
			if (matcher.find()) {
				int start = matcher.start();
				int end = matcher.end();
				startList.add(start);
				endList.add(end - 2);
				String target = content.substring(start, end);
				String function = content.substring(start + 1, end - 1);
				content = content.substring(0, start) + function + content.substring(end);
			} else {
				break;
			}
		}
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
		for (int i = 0; i < startList.size(); i++) {
			// Each recorded range gets both bold and the txt_blue_dark color.
			spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startList.get(i), endList.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.txt_blue_dark)), startList.get(i), endList.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		textView.setText(spannableStringBuilder);
	}

	/**
	 * Text depends on which timestamps are positive: both give "start至end", only start gives
	 * "…起可用", and only end gives "有效期至…". When neither is positive, setText is not called, so the
	 * view keeps whatever text it had. The date pattern uses underscores as literal separators.
	 */
	@BindingAdapter({"startTime", "endTime"})
	public static void setCouponTime(TextView timeTextView, long startTime, long endTime) {
		DateFormat format1 = new SimpleDateFormat("yyyy_MM_dd");
		if (startTime > 0 && endTime > 0) {
			timeTextView.setText(format1.format(new Date(startTime)) + "至" + format1.format(new Date(endTime)));
		} else if (startTime > 0) {
			timeTextView.setText(format1.format(new Date(startTime)) + "起可用");
		} else if (endTime > 0) {
			timeTextView.setText("有效期至" + format1.format(new Date(endTime)));
		}
	}

	/**
	 * Status codes 2 through 9 map to string resources, and any other code clears the text. The
	 * two hint adapters below use the same codes, so a new status needs a case in all three
	 * switches.
	 */
	@BindingAdapter("orderStatus")
	public static void setOrderStatus(TextView view, int status) {
		switch (status) {
			case 2:
				view.setText(view.getContext().getResources().getString(R.string.order_need_pay));
				break;
			case 3:
				view.setText(view.getContext().getResources().getString(R.string.order_need_send));
				break;
			case 4:
				view.setText(view.getContext().getResources().getString(R.string.order_in_the_way));
				break;
			case 5:
				view.setText(view.getContext().getResources().getString(R.string.order_need_evaluate));
				break;
			case 6:
				view.setText(view.getContext().getResources().getString(R.string.order_completed));
				break;
			case 7:
				view.setText(view.getContext().getResources().getString(R.string.order_closed));
				break;
			case 8:
				view.setText(view.getContext().getResources().getString(R.string.order_after_sale_ing));
				break;
			case 9:
				view.setText(view.getContext().getResources().getString(R.string.order_after_sale_completed));
				break;
			default:
				view.setText("");
				break;
		}
	}

	/**
	 * First hint line for the same status codes as setOrderStatus; unknown codes clear the text.
	 */
	@BindingAdapter("orderStatusHint1")
	public static void setOrderStatusHint1(TextView view, int orderStatusHint1) {
		switch (orderStatusHint1) {
			case 2:
				view.setText(view.getContext().getResources().getString(R.string.order_need_pay_hint1));
				break;
			case 3:
				view.setText(view.getContext().getResources().getString(R.string.order_need_send_hint1));
				break;
			case 4:
				view.setText(view.getContext().getResources().getString(R.string.order_in_the_way_hint1));
				break;
			case 5:
				view.setText(view.getContext().getResources().getString(R.string.order_need_evaluate_hint1));
				break;
			case 6:
				view.setText(view.getContext().getResources().getString(R.string.order_completed_hint1));
				break;
			case 7:
				view.setText(view.getContext().getResources().getString(R.string.order_closed_hint1));
				break;
			case 8:
				view.setText(view.getContext().getResources().getString(R.string.order_after_sale_ing_hint1));
				break;
			case 9:
				view.setText(view.getContext().getResources().getString(R.string.order_after_sale_completed_hint1));
				break;
			default:
				view.setText("");
				break;
		}
	}

	/**
	 * Second hint line, again keyed by the same status codes.
	 */
	@BindingAdapter("orderStatusHint2")
	public static void setOrderStatusHint2(TextView view, int orderStatusHint2) {
		switch (orderStatusHint2) {
			case 2:
				view.setText(view.getContext().getResources().getString(R.string.order_need_pay_hint2));
				break;
			case 3:
				view.setText(view.getContext().getResources().getString(R.string.order_need_send_hint2));
				break;
			case 4:
				view.setText(view.getContext().getResources().getString(R.string.order_in_the_way_hint2));
				break;
			case 5:
				view.setText(view.getContext().getResources().getString(R.string.order_need_evaluate_hint2));
				break;
			case 6:
				view.setText(view.getContext().getResources().getString(R.string.order_completed_hint2));
				break;
			case 7:
				view.setText(view.getContext().getResources().getString(R.string.order_closed_hint2));
				break;
			case 8:
				view.setText(view.getContext().getResources().getString(R.string.order_after_sale_ing_hint2));
				break;
			case 9:
				view.setText(view.getContext().getResources().getString(R.string.order_after_sale_completed_hint2));
				break;
			default:
				view.setText("");
				break;
		}
	}

	/**
	 * Times in the past week, meaning 0 ≤ now − time < 7*24*3600*1000 = 604,800,000 ms, are
	 * formatted by ParseUtil.format. Older or future times fall back to a plain yyyy-MM-dd date.
	 * The product fits in an int, since it is below 2,147,483,647.
	 */
	@BindingAdapter("time_near")
	public static void setNearTime(TextView view, long time) {
		if ((System.currentTimeMillis() - time) >= 0 && (System.currentTimeMillis() - time) < 7 * 24 * 3600 * 1000) {
			view.setText(ParseUtil.format(new Date(time)));
		} else {
			DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
			view.setText(format1.format(new Date(time)));
		}
	}

	/**
	 * Always formats as yyyy-MM-dd, whatever the age of the time.
	 */
	@BindingAdapter("time")
	public static void setTimeType(TextView view, long time) {
		DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
		view.setText(format1.format(new Date(time)));
	}

	/**
	 * The pattern comes from the layout and is compiled on every call; an invalid pattern makes
	 * SimpleDateFormat throw.
	 */
	@BindingAdapter({"time", "format"})
	public static void setTimeType(TextView view, long time, String format) {
		DateFormat format1 = new SimpleDateFormat(format);
		view.setText(format1.format(new Date(time)));
	}

	//显示改单费用
	@BindingAdapter("modify_money")
	public static void setModifyMoney(TextView view, TechnologyItemShowBean chooseItem) {
		// No fee text is shown for a missing item, a zero fee, or the default choice.
		if (chooseItem == null || chooseItem.getMoney() == 0 || chooseItem.isDefault()) {
			view.setText("");
		} else {
			String modifyMoneyNumber = ParseUtil.toPrice2(chooseItem.getMoney()) + "元";
			// The amount is inserted into the modify_money_describe template and then found again
			// with indexOf to color it orange. The template must receive the amount through a
			// format specifier, and indexOf colors only the first place it appears.
			String template = String.format(view.getContext().getResources().getString(R.string.modify_money_describe), modifyMoneyNumber);
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.txt_orange));
			int start = template.indexOf(modifyMoneyNumber);
			SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(template);
			spannableBuilder.setSpan(colorSpan, start, start + modifyMoneyNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			view.setText(spannableBuilder);
		}
	}


	/**
	 * The float is cast to int, so 10.9 becomes 10 pixels. The view must already have
	 * LayoutParams; setting them again makes the change take effect.
	 */
	@BindingAdapter("layout_width")
	public static void setLayoutWidth(View view, float width) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = (int) width;
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Same as layout_width, applied to height.
	 */
	@BindingAdapter("layout_height")
	public static void setLayoutHeight(View view, float height) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.height = (int) height;
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Builds "province city area" separated by spaces. A city equal to the province object skips
	 * both city and area. A city that only shares the province's name is not printed, but its area
	 * still is, so province 北京, city 北京 and area 朝阳 give "北京 朝阳". When Validation.StrisNull treats
	 * the result as empty, a prompt to choose the region is shown.
	 */
	@BindingAdapter("location")
	public static void setLocation(TextView textView, LocationBean location) {
		StringBuffer stringBuffer = new StringBuffer();
		if (location != null) {
			AreaBean provinceBean = location.getProvince();
			AreaBean cityBean = location.getCity();
			AreaBean areaBean = location.getArea();
			if (provinceBean != null) {
				stringBuffer.append(provinceBean.getName());
				if (cityBean != null && !cityBean.equals(provinceBean)) {
					if (!cityBean.getName().equals(provinceBean.getName())) {
						stringBuffer.append(" ").append(cityBean.getName());
					}
					if (areaBean != null && !areaBean.equals(cityBean)) {
						stringBuffer.append(" ").append(areaBean.getName());
					}
				}
			}
		}
		String area = stringBuffer.toString();
		if (Validation.StrisNull(area)) {
			textView.setText("选择省市区");
		} else {
			textView.setText(area);
		}
	}

	@BindingAdapter({"location", "detail"})
	public static void setLocation(TextView textView, LocationBean location, String detail) {
		StringBuffer stringBuffer = new StringBuffer();
		if (location != null) {
			AreaBean provinceBean = location.getProvince();
			AreaBean cityBean = location.getCity();
			AreaBean areaBean = location.getArea();
			if (provinceBean != null) {
				stringBuffer.append(provinceBean.getName());
				if (cityBean != null && !cityBean.equals(provinceBean)) {
					if (!cityBean.getName().equals(provinceBean.getName())) {
						stringBuffer.append(" ").append(cityBean.getName());
					}
					if (areaBean != null && !areaBean.equals(cityBean)) {
						stringBuffer.append(" ").append(areaBean.getName());
					}
				}
			}
		}
		// A space and the detail are always appended, so the text is never empty; "未填写" appears
		// only if Validation.StrisNull treats a blank string as empty.
		stringBuffer.append(" ").append(detail == null ? "" : detail);
		String area = stringBuffer.toString();
		if (Validation.StrisNull(area)) {
			textView.setText("未填写");
		} else {
			textView.setText(area);
		}
	}

	/**
	 * Same province, city and area rules as setLocation, but the parts and the detail address are
	 * joined with no separators. An absent address shows the no-delivery-address message.
	 */
	@BindingAdapter("address")
	public static void setAddress(TextView textView, AddressShowBean address) {
		StringBuffer stringBuffer = new StringBuffer();
		if (address != null) {
			LocationBean location = address.getLocation();
			if (location != null) {
				AreaBean provinceBean = location.getProvince();
				AreaBean cityBean = location.getCity();
				AreaBean areaBean = location.getArea();
				if (provinceBean != null) {
					stringBuffer.append(provinceBean.getName());
					if (cityBean != null && !cityBean.equals(provinceBean)) {
						if (!cityBean.getName().equals(provinceBean.getName())) {
							stringBuffer.append(cityBean.getName());
						}
						if (areaBean != null && !areaBean.equals(cityBean)) {
							stringBuffer.append(areaBean.getName());
						}
					}
				}
			}
			if (address.getDetailAddress() != null) {
				stringBuffer.append(address.getDetailAddress());
			}
		}
		String area = stringBuffer.toString();
		if (Validation.StrisNull(area)) {
			textView.setText("还没有配送地址哦~");
		} else {
			textView.setText(area);
		}
	}
	/**
	 * Despite sharing a method name with the address adapter, this binds "payType": 1, 2 and 3 map
	 * to the WeChat, Alipay and balance strings, and other codes clear the text.
	 */
	@BindingAdapter("payType")
	public static void setAddress(TextView textView, int payType) {
		switch (payType) {
			case 1:
				textView.setText(textView.getContext().getResources().getString(R.string.pay_by_wechat));
				break;
			case 2:
				textView.setText(textView.getContext().getResources().getString(R.string.pay_by_alipay));
				break;
			case 3:
				textView.setText(textView.getContext().getResources().getString(R.string.pay_by_balance));
				break;
			default:
				textView.setText("");
				break;
		}
	}

}
