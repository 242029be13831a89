/*
 * Maps between layout tag strings, Android layout ids and field names for data binding, covering
 * 120 layouts. getLayoutId turns a tag of the form "layout/<layout name>_0" into the matching
 * R.layout constant, or 0 when nothing matches. getDataBinder takes such a layout id plus a root
 * view already inflated from that layout, and calls the static bind method of the matching
 * generated binding class; an unknown id gives null. Both tables list the same 120 layouts, so a
 * nonzero id from getLayoutId always reaches a bind call in getDataBinder. convertBrIdToString is
 * separate: it turns a small integer into a name by indexing a fixed, sorted string array. No
 * instance state exists and every method reads only its arguments and static tables, so calls may
 * come in any order.
 */
package android.databinding;

import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.databinding.A0logBinding;
import com.welrarex.clotheshelper.databinding.ActivityAboutUsBinding;
import com.welrarex.clotheshelper.databinding.ActivityAccountSafeBinding;
import com.welrarex.clotheshelper.databinding.ActivityAddressEditBinding;
import com.welrarex.clotheshelper.databinding.ActivityAddressListBinding;
import com.welrarex.clotheshelper.databinding.ActivityBalanceLogBinding;
import com.welrarex.clotheshelper.databinding.ActivityBaseBinding;
import com.welrarex.clotheshelper.databinding.ActivityBindCardBinding;
import com.welrarex.clotheshelper.databinding.ActivityBrandBinding;
import com.welrarex.clotheshelper.databinding.ActivityCardGoodBinding;
import com.welrarex.clotheshelper.databinding.ActivityCardGoodDetailBinding;
import com.welrarex.clotheshelper.databinding.ActivityChangeTechnologyBinding;
import com.welrarex.clotheshelper.databinding.ActivityChatBinding;
import com.welrarex.clotheshelper.databinding.ActivityCollectBinding;
import com.welrarex.clotheshelper.databinding.ActivityCounselorBinding;
import com.welrarex.clotheshelper.databinding.ActivityCustomizationInfoBinding;
import com.welrarex.clotheshelper.databinding.ActivityDiscountcouponBinding;
import com.welrarex.clotheshelper.databinding.ActivityEditTextBinding;
import com.welrarex.clotheshelper.databinding.ActivityFabricItemListBinding;
import com.welrarex.clotheshelper.databinding.ActivityFabricLinkBinding;
import com.welrarex.clotheshelper.databinding.ActivityFabricSearchBinding;
import com.welrarex.clotheshelper.databinding.ActivityFaqBinding;
import com.welrarex.clotheshelper.databinding.ActivityFeedbackBinding;
import com.welrarex.clotheshelper.databinding.ActivityGoodDetailBinding;
import com.welrarex.clotheshelper.databinding.ActivityGoodListBinding;
import com.welrarex.clotheshelper.databinding.ActivityIntegralChangeLogBinding;
import com.welrarex.clotheshelper.databinding.ActivityIntegralGoodDetailBinding;
import com.welrarex.clotheshelper.databinding.ActivityIntegralOrderConfirmBinding;
import com.welrarex.clotheshelper.databinding.ActivityIntegralShallBinding;
import com.welrarex.clotheshelper.databinding.ActivityInvoiceBinding;
import com.welrarex.clotheshelper.databinding.ActivityLoginBinding;
import com.welrarex.clotheshelper.databinding.ActivityLogisticsScheduleBinding;
import com.welrarex.clotheshelper.databinding.ActivityMainBinding;
import com.welrarex.clotheshelper.databinding.ActivityMeasurementBinding;
import com.welrarex.clotheshelper.databinding.ActivityModelBinding;
import com.welrarex.clotheshelper.databinding.ActivityMyIntegralBinding;
import com.welrarex.clotheshelper.databinding.ActivityMyWalletBinding;
import com.welrarex.clotheshelper.databinding.ActivityOrderApplyAfterSaleBinding;
import com.welrarex.clotheshelper.databinding.ActivityOrderBinding;
import com.welrarex.clotheshelper.databinding.ActivityOrderCommentBinding;
import com.welrarex.clotheshelper.databinding.ActivityOrderConfirmBinding;
import com.welrarex.clotheshelper.databinding.ActivityOrderDetailBinding;
import com.welrarex.clotheshelper.databinding.ActivityOrderPayBinding;
import com.welrarex.clotheshelper.databinding.ActivityPasswordForgetBinding;
import com.welrarex.clotheshelper.databinding.ActivityPasswordModifyBinding;
import com.welrarex.clotheshelper.databinding.ActivityPayPassword1Binding;
import com.welrarex.clotheshelper.databinding.ActivityPayPassword2Binding;
import com.welrarex.clotheshelper.databinding.ActivityPayResultBinding;
import com.welrarex.clotheshelper.databinding.ActivityRegisterBinding;
import com.welrarex.clotheshelper.databinding.ActivityReportBinding;
import com.welrarex.clotheshelper.databinding.ActivitySearchBinding;
import com.welrarex.clotheshelper.databinding.ActivitySetBinding;
import com.welrarex.clotheshelper.databinding.ActivityTestBinding;
import com.welrarex.clotheshelper.databinding.ActivityUserinfoBinding;
import com.welrarex.clotheshelper.databinding.ActivityWebBinding;
import com.welrarex.clotheshelper.databinding.FragmentBaseBinding;
import com.welrarex.clotheshelper.databinding.FragmentDialogGoodRightBinding;
import com.welrarex.clotheshelper.databinding.FragmentDialogLogisticsInfoBinding;
import com.welrarex.clotheshelper.databinding.FragmentDialogPayPasswordBinding;
import com.welrarex.clotheshelper.databinding.FragmentDialogShareBinding;
import com.welrarex.clotheshelper.databinding.FragmentDialogSizeBinding;
import com.welrarex.clotheshelper.databinding.FragmentGoodCommentBinding;
import com.welrarex.clotheshelper.databinding.FragmentGoodDetailBinding;
import com.welrarex.clotheshelper.databinding.FragmentGoodFabricBinding;
import com.welrarex.clotheshelper.databinding.FragmentGoodTechnologyBinding;
import com.welrarex.clotheshelper.databinding.FragmentMainCartBinding;
import com.welrarex.clotheshelper.databinding.FragmentMainCategoryBinding;
import com.welrarex.clotheshelper.databinding.FragmentMainHomeBinding;
import com.welrarex.clotheshelper.databinding.FragmentMainMineBinding;
import com.welrarex.clotheshelper.databinding.FragmentOrderListBinding;
import com.welrarex.clotheshelper.databinding.FragmentOrderMainBinding;
import com.welrarex.clotheshelper.databinding.FragmentOrderMeasurementBinding;
import com.welrarex.clotheshelper.databinding.ItemAddressBinding;
import com.welrarex.clotheshelper.databinding.ItemAppointmentInfoBinding;
import com.welrarex.clotheshelper.databinding.ItemArticleBinding;
import com.welrarex.clotheshelper.databinding.ItemArticleTypeBinding;
import com.welrarex.clotheshelper.databinding.ItemBalanceLogBinding;
import com.welrarex.clotheshelper.databinding.ItemBrandBinding;
import com.welrarex.clotheshelper.databinding.ItemCardGoodBinding;
import com.welrarex.clotheshelper.databinding.ItemCartBinding;
import com.welrarex.clotheshelper.databinding.ItemChooseImgBinding;
import com.welrarex.clotheshelper.databinding.ItemCollectBinding;
import com.welrarex.clotheshelper.databinding.ItemDiscountcouponBinding;
import com.welrarex.clotheshelper.databinding.ItemEmbroiderColorBinding;
import com.welrarex.clotheshelper.databinding.ItemEmbroiderFontBinding;
import com.welrarex.clotheshelper.databinding.ItemEmbroiderLocationBinding;
import com.welrarex.clotheshelper.databinding.ItemFabricBrandBinding;
import com.welrarex.clotheshelper.databinding.ItemFabricItemBinding;
import com.welrarex.clotheshelper.databinding.ItemFabricSetBinding;
import com.welrarex.clotheshelper.databinding.ItemFaqBinding;
import com.welrarex.clotheshelper.databinding.ItemFilterBinding;
import com.welrarex.clotheshelper.databinding.ItemFilterPriceBinding;
import com.welrarex.clotheshelper.databinding.ItemGoodCommentBinding;
import com.welrarex.clotheshelper.databinding.ItemGoodCommentImageBinding;
import com.welrarex.clotheshelper.databinding.ItemGoodDetailBinding;
import com.welrarex.clotheshelper.databinding.ItemGoodListBinding;
import com.welrarex.clotheshelper.databinding.ItemGoodTypeBinding;
import com.welrarex.clotheshelper.databinding.ItemHomeGalleryBinding;
import com.welrarex.clotheshelper.databinding.ItemIntegralChangeBinding;
import com.welrarex.clotheshelper.databinding.ItemIntegralGoodBinding;
import com.welrarex.clotheshelper.databinding.ItemIntegralTotalLogBinding;
import com.welrarex.clotheshelper.databinding.ItemLogisticsBinding;
import com.welrarex.clotheshelper.databinding.ItemOrderBinding;
import com.welrarex.clotheshelper.databinding.ItemOrderCommentBinding;
import com.welrarex.clotheshelper.databinding.ItemOrderConfirmItemBinding;
import com.welrarex.clotheshelper.databinding.ItemOrderItemBinding;
import com.welrarex.clotheshelper.databinding.ItemPopBrandBinding;
import com.welrarex.clotheshelper.databinding.ItemPopStyleBinding;
import com.welrarex.clotheshelper.databinding.ItemRechargeNumberBinding;
import com.welrarex.clotheshelper.databinding.ItemRepoprtItemBinding;
import com.welrarex.clotheshelper.databinding.ItemRepoprtTypeBinding;
import com.welrarex.clotheshelper.databinding.ItemRightBriefBinding;
import com.welrarex.clotheshelper.databinding.ItemRightDetailBinding;
import com.welrarex.clotheshelper.databinding.ItemSearchHistoryBinding;
import com.welrarex.clotheshelper.databinding.ItemSizeGroupBinding;
import com.welrarex.clotheshelper.databinding.ItemSizeItemBinding;
import com.welrarex.clotheshelper.databinding.ItemStyleBinding;
import com.welrarex.clotheshelper.databinding.ItemTechnologyChooseBinding;
import com.welrarex.clotheshelper.databinding.ItemTechnologyGroupBinding;
import com.welrarex.clotheshelper.databinding.ItemTechnologyItemBinding;

/**
 * Package-private and without instance fields, so all instances behave the same. Adding a layout
 * means adding its import, a bind case in getDataBinder, and a tag case in getLayoutId. The two
 * tables must be kept in step.
 */
class DataBinderMapper {
	/**
	 * Holds 15 as a compile-time constant. Because it is static final with a constant initializer,
	 * Java copies the value into any code that reads it, so a change takes effect only where that
	 * code is recompiled.
	 */
	final static int TARGET_MIN_SDK = 15;

	/**
	 * Takes no arguments and does nothing; with no fields to set up, construction has no
	 * preconditions and cannot fail.
	 */
	public DataBinderMapper() {
	}

	/**
	 * Picks the binding class by layout id alone and delegates to its static bind(view,
	 * bindingComponent), passing both arguments through unchanged; the view's contents are not
	 * checked here, so the view must come from the same layout the id names. For example,
	 * R.layout.activity_main goes to ActivityMainBinding.bind. Whether a null bindingComponent is
	 * accepted is left to each bind method. The result is typed as ViewDataBinding, so a caller
	 * that needs the concrete class must cast.
	 */
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
			View view, int layoutId) {
		// Java requires every case label to be a distinct compile-time constant, so the R.layout
		// fields used here must be constants and no two layouts may share a value, or this switch
		// stops compiling. Cases are listed by layout name, but a switch matches by value, so
		// their order has no effect.
		switch (layoutId) {
		// Layouts fall into groups by name prefix: a single a0log entry, then activity_, fragment_
		// and item_ layouts. The tag table in getLayoutId uses the same grouping.
		case R.layout.a0log:
			return A0logBinding.bind(view, bindingComponent);
		case R.layout.activity_about_us:
			return ActivityAboutUsBinding.bind(view, bindingComponent);
		case R.layout.activity_account_safe:
			return ActivityAccountSafeBinding.bind(view, bindingComponent);
		case R.layout.activity_address_edit:
			return ActivityAddressEditBinding.bind(view, bindingComponent);
		case R.layout.activity_address_list:
			return ActivityAddressListBinding.bind(view, bindingComponent);
		case R.layout.activity_balance_log:
			return ActivityBalanceLogBinding.bind(view, bindingComponent);
		case R.layout.activity_base:
			return ActivityBaseBinding.bind(view, bindingComponent);
		case R.layout.activity_bind_card:
			return ActivityBindCardBinding.bind(view, bindingComponent);
		case R.layout.activity_brand:
			return ActivityBrandBinding.bind(view, bindingComponent);
		// Here activity_card_good comes before activity_card_good_detail, while the tag table
		// lists them the other way round. Neither switch depends on order, so the two tables need
		// to agree only on which layouts they hold.
		case R.layout.activity_card_good:
			return ActivityCardGoodBinding.bind(view, bindingComponent);
		case R.layout.activity_card_good_detail:
			return ActivityCardGoodDetailBinding.bind(view, bindingComponent);
		case R.layout.activity_change_technology:
			return ActivityChangeTechnologyBinding.bind(view, bindingComponent);
		case R.layout.activity_chat:
			return ActivityChatBinding.bind(view, bindingComponent);
		case R.layout.activity_collect:
			return ActivityCollectBinding.bind(view, bindingComponent);
		case R.layout.activity_counselor:
			return ActivityCounselorBinding.bind(view, bindingComponent);
		case R.layout.activity_customization_info:
			return ActivityCustomizationInfoBinding.bind(view, bindingComponent);
		case R.layout.activity_discountcoupon:
			return ActivityDiscountcouponBinding.bind(view, bindingComponent);
		case R.layout.activity_edit_text:
			return ActivityEditTextBinding.bind(view, bindingComponent);
		case R.layout.activity_fabric_item_list:
			return ActivityFabricItemListBinding.bind(view, bindingComponent);
		case R.layout.activity_fabric_link:
			return ActivityFabricLinkBinding.bind(view, bindingComponent);
		case R.layout.activity_fabric_search:
			return ActivityFabricSearchBinding.bind(view, bindingComponent);
		case R.layout.activity_faq:
			return ActivityFaqBinding.bind(view, bindingComponent);
		case R.layout.activity_feedback:
			return ActivityFeedbackBinding.bind(view, bindingComponent);
		case R.layout.activity_good_detail:
			return ActivityGoodDetailBinding.bind(view, bindingComponent);
		case R.layout.activity_good_list:
			return ActivityGoodListBinding.bind(view, bindingComponent);
		case R.layout.activity_integral_change_log:
			return ActivityIntegralChangeLogBinding.bind(view, bindingComponent);
		case R.layout.activity_integral_good_detail:
			return ActivityIntegralGoodDetailBinding.bind(view, bindingComponent);
		case R.layout.activity_integral_order_confirm:
			return ActivityIntegralOrderConfirmBinding.bind(view, bindingComponent);
		case R.layout.activity_integral_shall:
			return ActivityIntegralShallBinding.bind(view, bindingComponent);
		case R.layout.activity_invoice:
			return ActivityInvoiceBinding.bind(view, bindingComponent);
		case R.layout.activity_login:
			return ActivityLoginBinding.bind(view, bindingComponent);
		case R.layout.activity_logistics_schedule:
			return ActivityLogisticsScheduleBinding.bind(view, bindingComponent);
		// Each binding class name is the layout name in upper camel case plus "Binding".
		// activity_main gives ActivityMainBinding, a0log gives A0logBinding and
		// activity_discountcoupon gives ActivityDiscountcouponBinding, and every case here keeps
		// this pattern.
		case R.layout.activity_main:
			return ActivityMainBinding.bind(view, bindingComponent);
		case R.layout.activity_measurement:
			return ActivityMeasurementBinding.bind(view, bindingComponent);
		case R.layout.activity_model:
			return ActivityModelBinding.bind(view, bindingComponent);
		case R.layout.activity_my_integral:
			return ActivityMyIntegralBinding.bind(view, bindingComponent);
		case R.layout.activity_my_wallet:
			return ActivityMyWalletBinding.bind(view, bindingComponent);
		// activity_order and the longer names that begin with activity_order_ are separate
		// constants with separate cases. Matching is by exact id, never by name prefix.
		case R.layout.activity_order:
			return ActivityOrderBinding.bind(view, bindingComponent);
		case R.layout.activity_order_apply_after_sale:
			return ActivityOrderApplyAfterSaleBinding.bind(view, bindingComponent);
		case R.layout.activity_order_comment:
			return ActivityOrderCommentBinding.bind(view, bindingComponent);
		case R.layout.activity_order_confirm:
			return ActivityOrderConfirmBinding.bind(view, bindingComponent);
		case R.layout.activity_order_detail:
			return ActivityOrderDetailBinding.bind(view, bindingComponent);
		case R.layout.activity_order_pay:
			return ActivityOrderPayBinding.bind(view, bindingComponent);
		case R.layout.activity_password_forget:
			return ActivityPasswordForgetBinding.bind(view, bindingComponent);
		case R.layout.activity_password_modify:
			return ActivityPasswordModifyBinding.bind(view, bindingComponent);
		// The two pay-password layouts differ only by a digit in their names and map to distinct
		// classes, ActivityPayPassword1Binding and ActivityPayPassword2Binding. Passing one
		// layout's id with the other's view sends the view to the wrong bind method, and nothing
		// here notices.
		case R.layout.activity_pay_password_1:
			return ActivityPayPassword1Binding.bind(view, bindingComponent);
		case R.layout.activity_pay_password_2:
			return ActivityPayPassword2Binding.bind(view, bindingComponent);
		case R.layout.activity_pay_result:
			return ActivityPayResultBinding.bind(view, bindingComponent);
		case R.layout.activity_register:
			return ActivityRegisterBinding.bind(view, bindingComponent);
		case R.layout.activity_report:
			return ActivityReportBinding.bind(view, bindingComponent);
		case R.layout.activity_search:
			return ActivitySearchBinding.bind(view, bindingComponent);
		case R.layout.activity_set:
			return ActivitySetBinding.bind(view, bindingComponent);
		case R.layout.activity_test:
			return ActivityTestBinding.bind(view, bindingComponent);
		case R.layout.activity_userinfo:
			return ActivityUserinfoBinding.bind(view, bindingComponent);
		case R.layout.activity_web:
			return ActivityWebBinding.bind(view, bindingComponent);
		// The fragment_ layouts start here and go through the same bind call. Nothing in this
		// mapper tells a fragment's root view apart from an activity's.
		case R.layout.fragment_base:
			return FragmentBaseBinding.bind(view, bindingComponent);
		case R.layout.fragment_dialog_good_right:
			return FragmentDialogGoodRightBinding.bind(view, bindingComponent);
		case R.layout.fragment_dialog_logistics_info:
			return FragmentDialogLogisticsInfoBinding.bind(view, bindingComponent);
		case R.layout.fragment_dialog_pay_password:
			return FragmentDialogPayPasswordBinding.bind(view, bindingComponent);
		case R.layout.fragment_dialog_share:
			return FragmentDialogShareBinding.bind(view, bindingComponent);
		case R.layout.fragment_dialog_size:
			return FragmentDialogSizeBinding.bind(view, bindingComponent);
		case R.layout.fragment_good_comment:
			return FragmentGoodCommentBinding.bind(view, bindingComponent);
		case R.layout.fragment_good_detail:
			return FragmentGoodDetailBinding.bind(view, bindingComponent);
		case R.layout.fragment_good_fabric:
			return FragmentGoodFabricBinding.bind(view, bindingComponent);
		case R.layout.fragment_good_technology:
			return FragmentGoodTechnologyBinding.bind(view, bindingComponent);
		case R.layout.fragment_main_cart:
			return FragmentMainCartBinding.bind(view, bindingComponent);
		case R.layout.fragment_main_category:
			return FragmentMainCategoryBinding.bind(view, bindingComponent);
		case R.layout.fragment_main_home:
			return FragmentMainHomeBinding.bind(view, bindingComponent);
		case R.layout.fragment_main_mine:
			return FragmentMainMineBinding.bind(view, bindingComponent);
		case R.layout.fragment_order_list:
			return FragmentOrderListBinding.bind(view, bindingComponent);
		case R.layout.fragment_order_main:
			return FragmentOrderMainBinding.bind(view, bindingComponent);
		case R.layout.fragment_order_measurement:
			return FragmentOrderMeasurementBinding.bind(view, bindingComponent);
		// The item_ layouts begin here. This class does no caching, and each call delegates
		// afresh, so several row views of one layout each need their own call.
		case R.layout.item_address:
			return ItemAddressBinding.bind(view, bindingComponent);
		case R.layout.item_appointment_info:
			return ItemAppointmentInfoBinding.bind(view, bindingComponent);
		case R.layout.item_article:
			return ItemArticleBinding.bind(view, bindingComponent);
		case R.layout.item_article_type:
			return ItemArticleTypeBinding.bind(view, bindingComponent);
		case R.layout.item_balance_log:
			return ItemBalanceLogBinding.bind(view, bindingComponent);
		case R.layout.item_brand:
			return ItemBrandBinding.bind(view, bindingComponent);
		case R.layout.item_card_good:
			return ItemCardGoodBinding.bind(view, bindingComponent);
		case R.layout.item_cart:
			return ItemCartBinding.bind(view, bindingComponent);
		case R.layout.item_choose_img:
			return ItemChooseImgBinding.bind(view, bindingComponent);
		case R.layout.item_collect:
			return ItemCollectBinding.bind(view, bindingComponent);
		case R.layout.item_discountcoupon:
			return ItemDiscountcouponBinding.bind(view, bindingComponent);
		case R.layout.item_embroider_color:
			return ItemEmbroiderColorBinding.bind(view, bindingComponent);
		case R.layout.item_embroider_font:
			return ItemEmbroiderFontBinding.bind(view, bindingComponent);
		case R.layout.item_embroider_location:
			return ItemEmbroiderLocationBinding.bind(view, bindingComponent);
		case R.layout.item_fabric_brand:
			return ItemFabricBrandBinding.bind(view, bindingComponent);
		case R.layout.item_fabric_item:
			return ItemFabricItemBinding.bind(view, bindingComponent);
		case R.layout.item_fabric_set:
			return ItemFabricSetBinding.bind(view, bindingComponent);
		case R.layout.item_faq:
			return ItemFaqBinding.bind(view, bindingComponent);
		case R.layout.item_filter:
			return ItemFilterBinding.bind(view, bindingComponent);
		case R.layout.item_filter_price:
			return ItemFilterPriceBinding.bind(view, bindingComponent);
		case R.layout.item_good_comment:
			return ItemGoodCommentBinding.bind(view, bindingComponent);
		case R.layout.item_good_comment_image:
			return ItemGoodCommentImageBinding.bind(view, bindingComponent);
		case R.layout.item_good_detail:
			return ItemGoodDetailBinding.bind(view, bindingComponent);
		case R.layout.item_good_list:
			return ItemGoodListBinding.bind(view, bindingComponent);
		case R.layout.item_good_type:
			return ItemGoodTypeBinding.bind(view, bindingComponent);
		case R.layout.item_home_gallery:
			return ItemHomeGalleryBinding.bind(view, bindingComponent);
		case R.layout.item_integral_change:
			return ItemIntegralChangeBinding.bind(view, bindingComponent);
		case R.layout.item_integral_good:
			return ItemIntegralGoodBinding.bind(view, bindingComponent);
		case R.layout.item_integral_total_log:
			return ItemIntegralTotalLogBinding.bind(view, bindingComponent);
		case R.layout.item_logistics:
			return ItemLogisticsBinding.bind(view, bindingComponent);
		case R.layout.item_order:
			return ItemOrderBinding.bind(view, bindingComponent);
		case R.layout.item_order_comment:
			return ItemOrderCommentBinding.bind(view, bindingComponent);
		case R.layout.item_order_confirm_item:
			return ItemOrderConfirmItemBinding.bind(view, bindingComponent);
		case R.layout.item_order_item:
			return ItemOrderItemBinding.bind(view, bindingComponent);
		case R.layout.item_pop_brand:
			return ItemPopBrandBinding.bind(view, bindingComponent);
		case R.layout.item_pop_style:
			return ItemPopStyleBinding.bind(view, bindingComponent);
		case R.layout.item_recharge_number:
			return ItemRechargeNumberBinding.bind(view, bindingComponent);
		// item_repoprt_item and item_repoprt_type are spelled this way in the layout names, in the
		// binding class names and in the tag strings of getLayoutId. Renaming one of the three
		// means changing all three together.
		case R.layout.item_repoprt_item:
			return ItemRepoprtItemBinding.bind(view, bindingComponent);
		case R.layout.item_repoprt_type:
			return ItemRepoprtTypeBinding.bind(view, bindingComponent);
		case R.layout.item_right_brief:
			return ItemRightBriefBinding.bind(view, bindingComponent);
		case R.layout.item_right_detail:
			return ItemRightDetailBinding.bind(view, bindingComponent);
		case R.layout.item_search_history:
			return ItemSearchHistoryBinding.bind(view, bindingComponent);
		case R.layout.item_size_group:
			return ItemSizeGroupBinding.bind(view, bindingComponent);
		case R.layout.item_size_item:
			return ItemSizeItemBinding.bind(view, bindingComponent);
		case R.layout.item_style:
			return ItemStyleBinding.bind(view, bindingComponent);
		case R.layout.item_technology_choose:
			return ItemTechnologyChooseBinding.bind(view, bindingComponent);
		case R.layout.item_technology_group:
			return ItemTechnologyGroupBinding.bind(view, bindingComponent);
		// Last case. A layout id with no case above, including 0, drops out of the switch to the
		// null return below.
		case R.layout.item_technology_item:
			return ItemTechnologyItemBinding.bind(view, bindingComponent);
		}
		// Reached for any id without a case, such as the 0 that getLayoutId returns on a failed
		// lookup. No exception is thrown, so the caller must handle null itself.
		return null;
	}

	/**
	 * Overload for a layout given as an array of root views. It ignores all three arguments and
	 * returns null for every input, so no layout gets a binding through this path.
	 */
	ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
			View[] views, int layoutId) {
				return null;
	}

	/**
	 * Turns a tag into its R.layout id in two steps. The switch on tag.hashCode() narrows the
	 * choice to at most one candidate, then equals checks the exact text, because different
	 * strings can share a hash. For example, "layout/activity_main_0" lands on its case, passes
	 * equals and returns R.layout.activity_main. "layout/activity_main_1" hashes to a value with
	 * no case, and "activity_main" either misses every case or fails equals; both return 0.
	 */
	int getLayoutId(String tag) {
		// A null tag returns 0 before hashing, since calling hashCode on null would throw
		// NullPointerException. Android never uses 0 as a resource id, so 0 also serves as the
		// not-found result.
		if (tag == null) {
			return 0;
		}
		// The Java platform fixes String.hashCode as the sum of each character times 31 raised to
		// the number of characters after it, wrapping on int overflow. So each label below depends
		// only on its tag text and is the same on every device.
		final int code = tag.hashCode();
		// Labels must be distinct. If two tags ever had the same hash, both equals checks would
		// have to sit under one case, because a repeated label does not compile.
		switch (code) {
			// Inside each case, a failed equals hits break and leaves the switch instead of
			// falling into the next case. A hash match with the wrong text therefore ends at the
			// final return 0.
			case 629960065: {
				if(tag.equals("layout/a0log_0")) {
					return R.layout.a0log;
				}
				break;
			}
			// The hash label and the string in equals must describe the same text. If the string
			// were edited without recomputing the label, that tag would hash elsewhere, miss this
			// case and quietly return 0.
			case 1018757388: {
				if(tag.equals("layout/activity_about_us_0")) {
					return R.layout.activity_about_us;
				}
				break;
			}
			case -1690425957: {
				if(tag.equals("layout/activity_account_safe_0")) {
					return R.layout.activity_account_safe;
				}
				break;
			}
			case 1900468529: {
				if(tag.equals("layout/activity_address_edit_0")) {
					return R.layout.activity_address_edit;
				}
				break;
			}
			case 2105788101: {
				if(tag.equals("layout/activity_address_list_0")) {
					return R.layout.activity_address_list;
				}
				break;
			}
			case 633479719: {
				if(tag.equals("layout/activity_balance_log_0")) {
					return R.layout.activity_balance_log;
				}
				break;
			}
			case 109121677: {
				if(tag.equals("layout/activity_base_0")) {
					return R.layout.activity_base;
				}
				break;
			}
			case -773073512: {
				if(tag.equals("layout/activity_bind_card_0")) {
					return R.layout.activity_bind_card;
				}
				break;
			}
			case -441848691: {
				if(tag.equals("layout/activity_brand_0")) {
					return R.layout.activity_brand;
				}
				break;
			}
			// This case for activity_card_good_detail comes before the one for activity_card_good.
			// Each case matches exactly one hash value, so swapping them changes nothing.
			case 946442208: {
				if(tag.equals("layout/activity_card_good_detail_0")) {
					return R.layout.activity_card_good_detail;
				}
				break;
			}
			case 489556434: {
				if(tag.equals("layout/activity_card_good_0")) {
					return R.layout.activity_card_good;
				}
				break;
			}
			case 1530377601: {
				if(tag.equals("layout/activity_change_technology_0")) {
					return R.layout.activity_change_technology;
				}
				break;
			}
			case 143693652: {
				if(tag.equals("layout/activity_chat_0")) {
					return R.layout.activity_chat;
				}
				break;
			}
			case -1039289296: {
				if(tag.equals("layout/activity_collect_0")) {
					return R.layout.activity_collect;
				}
				break;
			}
			case 1664361758: {
				if(tag.equals("layout/activity_counselor_0")) {
					return R.layout.activity_counselor;
				}
				break;
			}
			case -1538556458: {
				if(tag.equals("layout/activity_customization_info_0")) {
					return R.layout.activity_customization_info;
				}
				break;
			}
			case 1218011939: {
				if(tag.equals("layout/activity_discountcoupon_0")) {
					return R.layout.activity_discountcoupon;
				}
				break;
			}
			case -2128276984: {
				if(tag.equals("layout/activity_edit_text_0")) {
					return R.layout.activity_edit_text;
				}
				break;
			}
			case -1850874708: {
				if(tag.equals("layout/activity_fabric_item_list_0")) {
					return R.layout.activity_fabric_item_list;
				}
				break;
			}
			case 990415194: {
				if(tag.equals("layout/activity_fabric_link_0")) {
					return R.layout.activity_fabric_link;
				}
				break;
			}
			case -1999553592: {
				if(tag.equals("layout/activity_fabric_search_0")) {
					return R.layout.activity_fabric_search;
				}
				break;
			}
			case -1655356004: {
				if(tag.equals("layout/activity_faq_0")) {
					return R.layout.activity_faq;
				}
				break;
			}
			case 238844609: {
				if(tag.equals("layout/activity_feedback_0")) {
					return R.layout.activity_feedback;
				}
				break;
			}
			case -1331068839: {
				if(tag.equals("layout/activity_good_detail_0")) {
					return R.layout.activity_good_detail;
				}
				break;
			}
			case 405631782: {
				if(tag.equals("layout/activity_good_list_0")) {
					return R.layout.activity_good_list;
				}
				break;
			}
			case -546644306: {
				if(tag.equals("layout/activity_integral_change_log_0")) {
					return R.layout.activity_integral_change_log;
				}
				break;
			}
			case -675329028: {
				if(tag.equals("layout/activity_integral_good_detail_0")) {
					return R.layout.activity_integral_good_detail;
				}
				break;
			}
			case -475111496: {
				if(tag.equals("layout/activity_integral_order_confirm_0")) {
					return R.layout.activity_integral_order_confirm;
				}
				break;
			}
			case 1201052885: {
				if(tag.equals("layout/activity_integral_shall_0")) {
					return R.layout.activity_integral_shall;
				}
				break;
			}
			case -367255181: {
				if(tag.equals("layout/activity_invoice_0")) {
					return R.layout.activity_invoice;
				}
				break;
			}
			case -237232145: {
				if(tag.equals("layout/activity_login_0")) {
					return R.layout.activity_login;
				}
				break;
			}
			case -2017729217: {
				if(tag.equals("layout/activity_logistics_schedule_0")) {
					return R.layout.activity_logistics_schedule;
				}
				break;
			}
			// A successful match returns the R.layout constant itself, so this method and
			// getDataBinder always agree on id values. Only the tag text and its hash label are
			// kept by hand, and both must change when a layout is renamed.
			case 423753077: {
				if(tag.equals("layout/activity_main_0")) {
					return R.layout.activity_main;
				}
				break;
			}
			case -2028871742: {
				if(tag.equals("layout/activity_measurement_0")) {
					return R.layout.activity_measurement;
				}
				break;
			}
			case 647379887: {
				if(tag.equals("layout/activity_model_0")) {
					return R.layout.activity_model;
				}
				break;
			}
			case 614621733: {
				if(tag.equals("layout/activity_my_integral_0")) {
					return R.layout.activity_my_integral;
				}
				break;
			}
			case -70790350: {
				if(tag.equals("layout/activity_my_wallet_0")) {
					return R.layout.activity_my_wallet;
				}
				break;
			}
			case -1786686828: {
				if(tag.equals("layout/activity_order_0")) {
					return R.layout.activity_order;
				}
				break;
			}
			case 1034512712: {
				if(tag.equals("layout/activity_order_apply_after_sale_0")) {
					return R.layout.activity_order_apply_after_sale;
				}
				break;
			}
			case 28216500: {
				if(tag.equals("layout/activity_order_comment_0")) {
					return R.layout.activity_order_comment;
				}
				break;
			}
			case 719122645: {
				if(tag.equals("layout/activity_order_confirm_0")) {
					return R.layout.activity_order_confirm;
				}
				break;
			}
			case 1509509342: {
				if(tag.equals("layout/activity_order_detail_0")) {
					return R.layout.activity_order_detail;
				}
				break;
			}
			case 2086777533: {
				if(tag.equals("layout/activity_order_pay_0")) {
					return R.layout.activity_order_pay;
				}
				break;
			}
			case -967532457: {
				if(tag.equals("layout/activity_password_forget_0")) {
					return R.layout.activity_password_forget;
				}
				break;
			}
			case -2051688476: {
				if(tag.equals("layout/activity_password_modify_0")) {
					return R.layout.activity_password_modify;
				}
				break;
			}
			case 1283538624: {
				if(tag.equals("layout/activity_pay_password_1_0")) {
					return R.layout.activity_pay_password_1;
				}
				break;
			}
			// The labels for pay_password_1 and pay_password_2 differ by exactly 961. The two tags
			// differ in one character, '1' against '2', which are one apart, and that character
			// has two characters after it, so its weight is 31 squared. 1283539585 minus
			// 1283538624 is 961, which shows how each label follows from its tag text.
			case 1283539585: {
				if(tag.equals("layout/activity_pay_password_2_0")) {
					return R.layout.activity_pay_password_2;
				}
				break;
			}
			case 140134480: {
				if(tag.equals("layout/activity_pay_result_0")) {
					return R.layout.activity_pay_result;
				}
				break;
			}
			case 2013163103: {
				if(tag.equals("layout/activity_register_0")) {
					return R.layout.activity_register;
				}
				break;
			}
			case -1214059664: {
				if(tag.equals("layout/activity_report_0")) {
					return R.layout.activity_report;
				}
				break;
			}
			case 101625572: {
				if(tag.equals("layout/activity_search_0")) {
					return R.layout.activity_search;
				}
				break;
			}
			case -1643228184: {
				if(tag.equals("layout/activity_set_0")) {
					return R.layout.activity_set;
				}
				break;
			}
			case 628154894: {
				if(tag.equals("layout/activity_test_0")) {
					return R.layout.activity_test;
				}
				break;
			}
			case 1804203317: {
				if(tag.equals("layout/activity_userinfo_0")) {
					return R.layout.activity_userinfo;
				}
				break;
			}
			case -1639551398: {
				if(tag.equals("layout/activity_web_0")) {
					return R.layout.activity_web;
				}
				break;
			}
			// Fragment tags use the same "layout/" prefix and "_0" suffix as activity tags, so the
			// form of a tag alone does not tell which kind of screen it belongs to.
			case -1300519380: {
				if(tag.equals("layout/fragment_base_0")) {
					return R.layout.fragment_base;
				}
				break;
			}
			case 1216494392: {
				if(tag.equals("layout/fragment_dialog_good_right_0")) {
					return R.layout.fragment_dialog_good_right;
				}
				break;
			}
			case 579395576: {
				if(tag.equals("layout/fragment_dialog_logistics_info_0")) {
					return R.layout.fragment_dialog_logistics_info;
				}
				break;
			}
			case 2118277680: {
				if(tag.equals("layout/fragment_dialog_pay_password_0")) {
					return R.layout.fragment_dialog_pay_password;
				}
				break;
			}
			case -920963645: {
				if(tag.equals("layout/fragment_dialog_share_0")) {
					return R.layout.fragment_dialog_share;
				}
				break;
			}
			case -859336929: {
				if(tag.equals("layout/fragment_dialog_size_0")) {
					return R.layout.fragment_dialog_size;
				}
				break;
			}
			case 2115750712: {
				if(tag.equals("layout/fragment_good_comment_0")) {
					return R.layout.fragment_good_comment;
				}
				break;
			}
			case 191375834: {
				if(tag.equals("layout/fragment_good_detail_0")) {
					return R.layout.fragment_good_detail;
				}
				break;
			}
			case -372651730: {
				if(tag.equals("layout/fragment_good_fabric_0")) {
					return R.layout.fragment_good_fabric;
				}
				break;
			}
			case 1966376917: {
				if(tag.equals("layout/fragment_good_technology_0")) {
					return R.layout.fragment_good_technology;
				}
				break;
			}
			case -795418003: {
				if(tag.equals("layout/fragment_main_cart_0")) {
					return R.layout.fragment_main_cart;
				}
				break;
			}
			case -739313973: {
				if(tag.equals("layout/fragment_main_category_0")) {
					return R.layout.fragment_main_category;
				}
				break;
			}
			case -639506324: {
				if(tag.equals("layout/fragment_main_home_0")) {
					return R.layout.fragment_main_home;
				}
				break;
			}
			case -501871904: {
				if(tag.equals("layout/fragment_main_mine_0")) {
					return R.layout.fragment_main_mine;
				}
				break;
			}
			case 761609034: {
				if(tag.equals("layout/fragment_order_list_0")) {
					return R.layout.fragment_order_list;
				}
				break;
			}
			case 782546341: {
				if(tag.equals("layout/fragment_order_main_0")) {
					return R.layout.fragment_order_main;
				}
				break;
			}
			case 1531939218: {
				if(tag.equals("layout/fragment_order_measurement_0")) {
					return R.layout.fragment_order_measurement;
				}
				break;
			}
			// Item tags begin here and follow the same pattern. Every id returned in this switch
			// has a case in getDataBinder, so a nonzero result always reaches a bind call there
			// rather than the null return.
			case 433390078: {
				if(tag.equals("layout/item_address_0")) {
					return R.layout.item_address;
				}
				break;
			}
			case -571487674: {
				if(tag.equals("layout/item_appointment_info_0")) {
					return R.layout.item_appointment_info;
				}
				break;
			}
			case 118356608: {
				if(tag.equals("layout/item_article_0")) {
					return R.layout.item_article;
				}
				break;
			}
			case 1240575003: {
				if(tag.equals("layout/item_article_type_0")) {
					return R.layout.item_article_type;
				}
				break;
			}
			case 1616534955: {
				if(tag.equals("layout/item_balance_log_0")) {
					return R.layout.item_balance_log;
				}
				break;
			}
			case 400956177: {
				if(tag.equals("layout/item_brand_0")) {
					return R.layout.item_brand;
				}
				break;
			}
			case 1625773654: {
				if(tag.equals("layout/item_card_good_0")) {
					return R.layout.item_card_good;
				}
				break;
			}
			case -1774739944: {
				if(tag.equals("layout/item_cart_0")) {
					return R.layout.item_cart;
				}
				break;
			}
			case -393873261: {
				if(tag.equals("layout/item_choose_img_0")) {
					return R.layout.item_choose_img;
				}
				break;
			}
			case 1442337204: {
				if(tag.equals("layout/item_collect_0")) {
					return R.layout.item_collect;
				}
				break;
			}
			case 34556191: {
				if(tag.equals("layout/item_discountcoupon_0")) {
					return R.layout.item_discountcoupon;
				}
				break;
			}
			case 1435025517: {
				if(tag.equals("layout/item_embroider_color_0")) {
					return R.layout.item_embroider_color;
				}
				break;
			}
			case -1114683641: {
				if(tag.equals("layout/item_embroider_font_0")) {
					return R.layout.item_embroider_font;
				}
				break;
			}
			case -1005003411: {
				if(tag.equals("layout/item_embroider_location_0")) {
					return R.layout.item_embroider_location;
				}
				break;
			}
			case 1008691237: {
				if(tag.equals("layout/item_fabric_brand_0")) {
					return R.layout.item_fabric_brand;
				}
				break;
			}
			case 1897475511: {
				if(tag.equals("layout/item_fabric_item_0")) {
					return R.layout.item_fabric_item;
				}
				break;
			}
			case -899820160: {
				if(tag.equals("layout/item_fabric_set_0")) {
					return R.layout.item_fabric_set;
				}
				break;
			}
			case 1192445216: {
				if(tag.equals("layout/item_faq_0")) {
					return R.layout.item_faq;
				}
				break;
			}
			case -1151040848: {
				if(tag.equals("layout/item_filter_0")) {
					return R.layout.item_filter;
				}
				break;
			}
			case -355389126: {
				if(tag.equals("layout/item_filter_price_0")) {
					return R.layout.item_filter_price;
				}
				break;
			}
			case -1720419947: {
				if(tag.equals("layout/item_good_comment_0")) {
					return R.layout.item_good_comment;
				}
				break;
			}
			case -717167631: {
				if(tag.equals("layout/item_good_comment_image_0")) {
					return R.layout.item_good_comment_image;
				}
				break;
			}
			case -348013603: {
				if(tag.equals("layout/item_good_detail_0")) {
					return R.layout.item_good_detail;
				}
				break;
			}
			case 1541849002: {
				if(tag.equals("layout/item_good_list_0")) {
					return R.layout.item_good_list;
				}
				break;
			}
			case 1785554758: {
				if(tag.equals("layout/item_good_type_0")) {
					return R.layout.item_good_type;
				}
				break;
			}
			case 1828438890: {
				if(tag.equals("layout/item_home_gallery_0")) {
					return R.layout.item_home_gallery;
				}
				break;
			}
			case -1567944979: {
				if(tag.equals("layout/item_integral_change_0")) {
					return R.layout.item_integral_change;
				}
				break;
			}
			case -1444487238: {
				if(tag.equals("layout/item_integral_good_0")) {
					return R.layout.item_integral_good;
				}
				break;
			}
			case -1622388178: {
				if(tag.equals("layout/item_integral_total_log_0")) {
					return R.layout.item_integral_total_log;
				}
				break;
			}
			case -650329571: {
				if(tag.equals("layout/item_logistics_0")) {
					return R.layout.item_logistics;
				}
				break;
			}
			// Negative labels such as this one come from normal int overflow in String.hashCode;
			// they are not error markers.
			case -943881960: {
				if(tag.equals("layout/item_order_0")) {
					return R.layout.item_order;
				}
				break;
			}
			case -148506824: {
				if(tag.equals("layout/item_order_comment_0")) {
					return R.layout.item_order_comment;
				}
				break;
			}
			case 1021461627: {
				if(tag.equals("layout/item_order_confirm_item_0")) {
					return R.layout.item_order_confirm_item;
				}
				break;
			}
			case 945151516: {
				if(tag.equals("layout/item_order_item_0")) {
					return R.layout.item_order_item;
				}
				break;
			}
			case -850649437: {
				if(tag.equals("layout/item_pop_brand_0")) {
					return R.layout.item_pop_brand;
				}
				break;
			}
			case 1431375437: {
				if(tag.equals("layout/item_pop_style_0")) {
					return R.layout.item_pop_style;
				}
				break;
			}
			case -1428122197: {
				if(tag.equals("layout/item_recharge_number_0")) {
					return R.layout.item_recharge_number;
				}
				break;
			}
			// Tag text must match the layout name exactly, including the spelling
			// item_repoprt_item and item_repoprt_type. Any other spelling fails equals or misses
			// every case, and returns 0.
			case 1880140138: {
				if(tag.equals("layout/item_repoprt_item_0")) {
					return R.layout.item_repoprt_item;
				}
				break;
			}
			case -2094968879: {
				if(tag.equals("layout/item_repoprt_type_0")) {
					return R.layout.item_repoprt_type;
				}
				break;
			}
			case -1488781983: {
				if(tag.equals("layout/item_right_brief_0")) {
					return R.layout.item_right_brief;
				}
				break;
			}
			case 1941736140: {
				if(tag.equals("layout/item_right_detail_0")) {
					return R.layout.item_right_detail;
				}
				break;
			}
			case -68305931: {
				if(tag.equals("layout/item_search_history_0")) {
					return R.layout.item_search_history;
				}
				break;
			}
			case 435806777: {
				if(tag.equals("layout/item_size_group_0")) {
					return R.layout.item_size_group;
				}
				break;
			}
			case 1596878107: {
				if(tag.equals("layout/item_size_item_0")) {
					return R.layout.item_size_item;
				}
				break;
			}
			case -1611986245: {
				if(tag.equals("layout/item_style_0")) {
					return R.layout.item_style;
				}
				break;
			}
			case -1738088972: {
				if(tag.equals("layout/item_technology_choose_0")) {
					return R.layout.item_technology_choose;
				}
				break;
			}
			case -791647484: {
				if(tag.equals("layout/item_technology_group_0")) {
					return R.layout.item_technology_group;
				}
				break;
			}
			// Last tag entry. This switch and the one in getDataBinder each have 120 cases, one
			// per layout. Adding a layout to one table without the other leaves either a tag that
			// cannot be bound or a binding whose tag is never recognised.
			case 1280188144: {
				if(tag.equals("layout/item_technology_item_0")) {
					return R.layout.item_technology_item;
				}
				break;
			}
		}
		// Reached when no case matches or when a matching case fails equals. The caller gets 0
		// rather than an exception, the same value returned for a null tag.
		return 0;
	}

	/**
	 * Finds the name for an integer id by its position in InnerBrLookup.sKeys. For example, 0
	 * returns "_all", 1 returns "account" and 2 returns "address". Both -1 and any value at or
	 * past the array's length return null instead of throwing ArrayIndexOutOfBoundsException.
	 */
	String convertBrIdToString(int id) {
		// Both bounds are checked because indexing out of range on either side would throw.
		// Reading sKeys.length here also starts initialisation of InnerBrLookup on the first call.
		if (id < 0 || id >= InnerBrLookup.sKeys.length) {
			return null;
		}
		// Every array entry is a non-null literal, so a null from this method can only mean an id
		// out of range.
		return InnerBrLookup.sKeys[id];
	}

	/**
	 * As a separate nested class, its static array is built on first access, under Java's
	 * class-initialisation rules, and not when DataBinderMapper itself loads.
	 */
	private static class InnerBrLookup {
		/**
		 * The array position is the id, so inserting or removing an entry shifts the id of every
		 * later name by one. Entries are in ascending character-code order, with "_all" first
		 * because '_' sorts before lowercase letters. Uppercase sorts before lowercase, which is
		 * why "discountCoupon" comes before "discountcouponUseableNumber". Names such as
		 * "giftcaed" must keep their exact spelling to be returned unchanged.
		 */
		static String[] sKeys = new String[]{
			"_all"
			,"account"
			,"address"
			,"afterSaleProblemType"
			,"afterSaleType"
			,"alertMessage"
			,"appInfo"
			,"appointment"
			,"area"
			,"article"
			,"basePrice"
			,"bean"
			,"bindCardBg"
			,"birthday"
			,"brand"
			,"buyAble"
			,"cacheSize"
			,"cardGood"
			,"choose"
			,"chooseColor"
			,"chooseDate"
			,"chooseFabric"
			,"chooseFont"
			,"chooseHour"
			,"chooseLocation"
			,"chooseMinute"
			,"chooseTab"
			,"chooseTime"
			,"city"
			,"collect"
			,"color"
			,"comment"
			,"content"
			,"counselor"
			,"coupon"
			,"customizationInfo"
			,"discountCoupon"
			,"discountcouponUseableNumber"
			,"dropDowned"
			,"embroiderAble"
			,"embroiderContent"
			,"embroiderPrice"
			,"empty"
			,"fabric"
			,"fabricBrand"
			,"fabricName"
			,"fabricSet"
			,"faq"
			,"filter"
			,"font"
			,"giftcaed"
			,"good"
			,"goodItem"
			,"goodMoney"
			,"group"
			,"handler"
			,"hasCounselor"
			,"hasMeasurementData"
			,"hasPayPassword"
			,"hasStyle"
			,"homeDivisionPic1"
			,"homeDivisionPic2"
			,"inputNumber"
			,"integralGood"
			,"invoice"
			,"invoiceType"
			,"item"
			,"itemNumber"
			,"lat"
			,"listener"
			,"loadingComplete"
			,"loadingStatus"
			,"location"
			,"log"
			,"logistics"
			,"lon"
			,"maxCount"
			,"measurementBg"
			,"measurementId"
			,"name"
			,"newMessage"
			,"number"
			,"order"
			,"pageType"
			,"path"
			,"payResult"
			,"payType"
			,"personal"
			,"phone"
			,"pic"
			,"point"
			,"position"
			,"postFee"
			,"province"
			,"right"
			,"searchAble"
			,"showBrand"
			,"showFigureWindow"
			,"showOrder"
			,"showStyleWindow"
			,"showTypeWindow"
			,"showYarnWindow"
			,"status"
			,"style"
			,"technologyPrice"
			,"token"
			,"top"
			,"type"
			,"useMeasurementData"
			,"userInfo"
			,"versionName"
		};
	}
}
