/*
 * Picks the generated binding class for an inflated layout and supplies names for numeric binding
 * ids. A caller that knows the layout resource id passes it with the root view to getDataBinder,
 * which calls that layout's static bind method. A caller that holds only the root view's tag
 * string first turns it into a layout id with getLayoutId, then uses that id the same way. Unknown
 * ids and tags give null or 0 rather than throwing. convertBrIdToString reads a field-name array
 * held in a nested class; the mapper itself has no instance fields, so one instance can serve
 * every lookup.
 */
package android.databinding;

import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityAboutMpBinding;
import com.selsatec.masterplus.databinding.ActivityAccountBinding;
import com.selsatec.masterplus.databinding.ActivityAccountioBinding;
import com.selsatec.masterplus.databinding.ActivityAnswerDetailBinding;
import com.selsatec.masterplus.databinding.ActivityAppointMasterBinding;
import com.selsatec.masterplus.databinding.ActivityAttentionBinding;
import com.selsatec.masterplus.databinding.ActivityBalanceioBinding;
import com.selsatec.masterplus.databinding.ActivityBindPhoneBinding;
import com.selsatec.masterplus.databinding.ActivityCheckoutsBinding;
import com.selsatec.masterplus.databinding.ActivityContactBinding;
import com.selsatec.masterplus.databinding.ActivityCreatecoinBinding;
import com.selsatec.masterplus.databinding.ActivityEditProfileBinding;
import com.selsatec.masterplus.databinding.ActivityFansBinding;
import com.selsatec.masterplus.databinding.ActivityFeedBackBinding;
import com.selsatec.masterplus.databinding.ActivityFreeLoveBinding;
import com.selsatec.masterplus.databinding.ActivityFreeQuestionBinding;
import com.selsatec.masterplus.databinding.ActivityHelpBinding;
import com.selsatec.masterplus.databinding.ActivityHomeBinding;
import com.selsatec.masterplus.databinding.ActivityLevelBinding;
import com.selsatec.masterplus.databinding.ActivityLevelRuleBinding;
import com.selsatec.masterplus.databinding.ActivityLiveRelayBinding;
import com.selsatec.masterplus.databinding.ActivityLiveUserFinishBinding;
import com.selsatec.masterplus.databinding.ActivityLivedetailBinding;
import com.selsatec.masterplus.databinding.ActivityLivershowBinding;
import com.selsatec.masterplus.databinding.ActivityLoginBinding;
import com.selsatec.masterplus.databinding.ActivityMessageCommentBinding;
import com.selsatec.masterplus.databinding.ActivityMessageFollowBinding;
import com.selsatec.masterplus.databinding.ActivityMessageQuestionBinding;
import com.selsatec.masterplus.databinding.ActivityMyLiveBinding;
import com.selsatec.masterplus.databinding.ActivityPerfectInfoBinding;
import com.selsatec.masterplus.databinding.ActivityQuestionAllAnswerBinding;
import com.selsatec.masterplus.databinding.ActivityQuestionAnswerBinding;
import com.selsatec.masterplus.databinding.ActivityQuestionBinding;
import com.selsatec.masterplus.databinding.ActivityRecommendMasterBinding;
import com.selsatec.masterplus.databinding.ActivityRegisterBinding;
import com.selsatec.masterplus.databinding.ActivitySearchBinding;
import com.selsatec.masterplus.databinding.ActivitySettingBinding;
import com.selsatec.masterplus.databinding.ActivitySortsearchBinding;
import com.selsatec.masterplus.databinding.ActivityStartLiveBinding;
import com.selsatec.masterplus.databinding.ActivitySystemMessageBinding;
import com.selsatec.masterplus.databinding.ActivityTagListBinding;
import com.selsatec.masterplus.databinding.ActivityUserhomeBinding;
import com.selsatec.masterplus.databinding.ActivityVerifyBinding;
import com.selsatec.masterplus.databinding.ActivityWalletBinding;
import com.selsatec.masterplus.databinding.BannerLayout;
import com.selsatec.masterplus.databinding.ContentImageDetailBinding;
import com.selsatec.masterplus.databinding.DialogBottomGiftBinding;
import com.selsatec.masterplus.databinding.DialogExchangeCoinBinding;
import com.selsatec.masterplus.databinding.DialogLiveUserBinding;
import com.selsatec.masterplus.databinding.DialogMusicselectBinding;
import com.selsatec.masterplus.databinding.DialogSuixiBinding;
import com.selsatec.masterplus.databinding.DlgBottomShareBinding;
import com.selsatec.masterplus.databinding.FollowQuestionItemBinding;
import com.selsatec.masterplus.databinding.FrAppointBinding;
import com.selsatec.masterplus.databinding.FrAttentionContentBinding;
import com.selsatec.masterplus.databinding.FrChatBinding;
import com.selsatec.masterplus.databinding.FrChatEmbedBinding;
import com.selsatec.masterplus.databinding.FrFreeLoveBinding;
import com.selsatec.masterplus.databinding.FrLiveBinding;
import com.selsatec.masterplus.databinding.FrLivePresentBinding;
import com.selsatec.masterplus.databinding.FrLiveSettingBinding;
import com.selsatec.masterplus.databinding.FrMessageBinding;
import com.selsatec.masterplus.databinding.FrMessageCommentBinding;
import com.selsatec.masterplus.databinding.FrMessageFollowBinding;
import com.selsatec.masterplus.databinding.FrMessageQuestionBinding;
import com.selsatec.masterplus.databinding.FrPerfectMasterBinding;
import com.selsatec.masterplus.databinding.FrPerfectUserBinding;
import com.selsatec.masterplus.databinding.FrQuestionAnswerBinding;
import com.selsatec.masterplus.databinding.FrStreamRoomBinding;
import com.selsatec.masterplus.databinding.FrUserProfileBinding;
import com.selsatec.masterplus.databinding.FrUserhomeBinding;
import com.selsatec.masterplus.databinding.FrZenPresentBinding;
import com.selsatec.masterplus.databinding.FreeLoveItemBinding;
import com.selsatec.masterplus.databinding.HelpItemBind;
import com.selsatec.masterplus.databinding.HolderFragmentBinding;
import com.selsatec.masterplus.databinding.IncludeStatusBinding;
import com.selsatec.masterplus.databinding.ItemBuycoinBinding;
import com.selsatec.masterplus.databinding.ItemGiftBinding;
import com.selsatec.masterplus.databinding.ItemLevelBinding;
import com.selsatec.masterplus.databinding.ItemLevelRuleBinding;
import com.selsatec.masterplus.databinding.ItemLiveCurrentUserBinding;
import com.selsatec.masterplus.databinding.ItemLiveRecommendBind;
import com.selsatec.masterplus.databinding.ItemMusicBinding;
import com.selsatec.masterplus.databinding.ItemPersonBinding;
import com.selsatec.masterplus.databinding.ItemPublishMessageBind;
import com.selsatec.masterplus.databinding.ItemQuestionCommentBinding;
import com.selsatec.masterplus.databinding.ItemSquareLiveBinding;
import com.selsatec.masterplus.databinding.ItemSysMsgBinding;
import com.selsatec.masterplus.databinding.ItemWalletIoBinding;
import com.selsatec.masterplus.databinding.LayoutEmptyViewBinding;
import com.selsatec.masterplus.databinding.LiveListItem;
import com.selsatec.masterplus.databinding.MasterItem;
import com.selsatec.masterplus.databinding.MessageCommentItemBind;
import com.selsatec.masterplus.databinding.MessageImageBinding;
import com.selsatec.masterplus.databinding.MessageItem;
import com.selsatec.masterplus.databinding.MessageNoneBinding;
import com.selsatec.masterplus.databinding.MessageQuestionItemBind;
import com.selsatec.masterplus.databinding.MessageTextBinding;
import com.selsatec.masterplus.databinding.PopupLiveMoreBinding;
import com.selsatec.masterplus.databinding.PopupMessageAddBinding;
import com.selsatec.masterplus.databinding.QuestionAllAnswerItem;
import com.selsatec.masterplus.databinding.QuestionAnswerItem;
import com.selsatec.masterplus.databinding.QuestionHead;
import com.selsatec.masterplus.databinding.RecommendMasterItem;
import com.selsatec.masterplus.databinding.SexBottomSheet;
import com.selsatec.masterplus.databinding.TagListItem;
import com.selsatec.masterplus.databinding.ViewLiveChatBinding;
import com.selsatec.masterplus.databinding.ViewLiveRecommendBind;
import com.selsatec.masterplus.databinding.ViewLoginEditBinding;
import com.selsatec.masterplus.databinding.ViewSearchPrevBinding;
import com.selsatec.masterplus.databinding.ViewToolbarBinding;
import com.selsatec.masterplus.databinding.ViewUserHeaderBinding;
import com.selsatec.masterplus.databinding.ZenFragmentBinding;
import com.selsatec.masterplus.databinding.ZenQuestionItemBinding;
import com.selsatec.uikit.databinding.DialogBottoneditLiveBinding;
import com.selsatec.uikit.databinding.DialogConfirmBinding;
import com.selsatec.uikit.databinding.LayoutBulletBinding;
import com.selsatec.uikit.databinding.LayoutGiftBinding;
import com.selsatec.uikit.databinding.ViewBulletBinding;
import com.selsatec.uikit.databinding.ViewGiftShowBinding;

/**
 * Maps layout resource ids and root-view tag strings to the binding class for that layout, and
 * maps binding field ids back to their names. It covers layouts from both the com.selsatec.masterplus
 * and com.selsatec.uikit modules. Every layout listed in getDataBinder should also have a tag entry in
 * getLayoutId, or lookups by tag will miss it.
 */
@SuppressWarnings("unchecked")
class DataBinderMapper {
  /**
   * Being static final int, this value is inlined into any class that reads it at compile time, so
   * changing it means recompiling those readers too.
   */
  static final int TARGET_MIN_SDK = 19;
  /**
   * Holder class: sKeys is built only when this nested class is first initialized, not when
   * DataBinderMapper loads. In this class only convertBrIdToString touches it, so the array is
   * created on the first id-to-name lookup.
   */
  private static class InnerBrLookup {
    /**
     * A binding field id is used directly as an index: sKeys[0] is "_all", sKeys[1] is "age",
     * sKeys[2] is "answer". The keys are in code-point order, where uppercase sorts before
     * lowercase, so "iProfile" comes before "idCard" and "appointMasterSelect" before "appointP".
     * Inserting a key shifts the id of every later key by one, so any numeric id paired with a
     * later name would then resolve to the wrong string.
     */
    static String[] sKeys = new String[]{
      "_all", "age", "answer", "answerDetail", "answered", "appointMasterSelect", 
      "appointP", "asker", "avatar", "bind", "bindPhone", "birthday", "bullet", 
      "bulletModel", "buy", "canBind", "canLogin", "canSend", "chat", "checkouts", 
      "clickListener", "clickable", "coin", "comment", "confirm", "content", "counter", 
      "defaultAvatar", "edit", "emojiListener", "exchange", "exchangeBrilliant", 
      "failed", "fans", "follow", "followed", "freeQuestion", "fromSelf", "gift", 
      "giftSelect", "help", "hintText", "iProfile", "idCard", "imUser", "item", 
      "levelInfo", "levelRule", "listener", "listeners", "live", "liveBase", 
      "liveBottom", "liveDetail", "liveUser", "liverShow", "location", "lunarDay", 
      "master", "message", "model", "msg", "music", "myFreeLove", "nickname", 
      "payBtnText", "perfect", "person", "phoneNumber", "presenter", "presneter", 
      "qDetail", "question", "recommendTitle", "register", "remaster", "reward", 
      "ringDispatch", "rmb", "search", "searchSort", "searchWord", "sendInProgress", 
      "sending", "sex", "showBalanceIOResult", "showChatTools", "showEmojis", 
      "showEmptyRecommend", "showFansResult", "showLevel", "showLiveResult", "showMessageResult", 
      "showMore", "showPersonResult", "showRecommendResult", "showResult", "showSend", 
      "showZenResult", "smsCode", "start_live", "status", "streamTimeDes", "tag", 
      "temple", "time", "title", "uploading", "url", "user", "userHeadListener", 
      "userHome", "userListener", "wallet"};
  }
  /**
   * Stateless: every method reads only its arguments and the static tables, so creating several
   * instances changes nothing.
   */
  public DataBinderMapper() {
  }

  /**
   * Dispatches on the layout resource id and hands the already-inflated root view, with
   * bindingComponent, to that layout's static bind method. An id with no case falls out of the
   * switch and gives null. Switch labels must be compile-time constants, so every R.layout field
   * named here has to be a final constant in the R class this file compiles against.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Cases are grouped by layout-name prefix (activity_, content_, dialog_, dlg_, fr_, include_,
    // item_, layout_, message_, popup_, view_) and sorted by name. The order does not affect which
    // case matches, because Java rejects duplicate labels, so each id appears once.
    switch(layoutId) {
      // For example, an id equal to R.layout.activity_about_mp returns
      // ActivityAboutMpBinding.bind(view, bindingComponent). The result is declared as
      // ViewDataBinding, so reaching the specific binding's fields takes a cast.
      case R.layout.activity_about_mp: {
        return ActivityAboutMpBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_account: {
        return ActivityAccountBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_accountio: {
        return ActivityAccountioBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_answer_detail: {
        return ActivityAnswerDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_appoint_master: {
        return ActivityAppointMasterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_attention: {
        return ActivityAttentionBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_balanceio: {
        return ActivityBalanceioBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_bind_phone: {
        return ActivityBindPhoneBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_checkouts: {
        return ActivityCheckoutsBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_contact: {
        return ActivityContactBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_createcoin: {
        return ActivityCreatecoinBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_edit_profile: {
        return ActivityEditProfileBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_fans: {
        return ActivityFansBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_feed_back: {
        return ActivityFeedBackBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_free_love: {
        return ActivityFreeLoveBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_free_question: {
        return ActivityFreeQuestionBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_help: {
        return ActivityHelpBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_home: {
        return ActivityHomeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_level: {
        return ActivityLevelBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_level_rule: {
        return ActivityLevelRuleBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_live_relay: {
        return ActivityLiveRelayBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_live_user_finish: {
        return ActivityLiveUserFinishBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_livedetail: {
        return ActivityLivedetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_livershow: {
        return ActivityLivershowBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_message_comment: {
        return ActivityMessageCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_message_follow: {
        return ActivityMessageFollowBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_message_question: {
        return ActivityMessageQuestionBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_my_live: {
        return ActivityMyLiveBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_perfect_info: {
        return ActivityPerfectInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_question: {
        return ActivityQuestionBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_question_all_answer: {
        return ActivityQuestionAllAnswerBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_question_answer: {
        return ActivityQuestionAnswerBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_recommend_master: {
        return ActivityRecommendMasterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_register: {
        return ActivityRegisterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_search: {
        return ActivitySearchBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_setting: {
        return ActivitySettingBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_sortsearch: {
        return ActivitySortsearchBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_start_live: {
        return ActivityStartLiveBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_system_message: {
        return ActivitySystemMessageBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_tag_list: {
        return ActivityTagListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_userhome: {
        return ActivityUserhomeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_verify: {
        return ActivityVerifyBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_wallet: {
        return ActivityWalletBinding.bind(view, bindingComponent);
      }
      // content_image_detail is the only layout with the content_ prefix; it sits between the
      // activity_ and dialog_ groups because of the name sort.
      case R.layout.content_image_detail: {
        return ContentImageDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_bottom_gift: {
        return DialogBottomGiftBinding.bind(view, bindingComponent);
      }
      // This layout and dialog_confirm, layout_bullet, layout_gift, view_bullet and view_gift_show
      // are bound to classes from the com.selsatec.uikit module. The rest use com.selsatec.masterplus
      // bindings.
      case R.layout.dialog_bottonedit_live: {
        return DialogBottoneditLiveBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_confirm: {
        return DialogConfirmBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_exchange_coin: {
        return DialogExchangeCoinBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_live_user: {
        return DialogLiveUserBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_musicselect: {
        return DialogMusicselectBinding.bind(view, bindingComponent);
      }
      // The binding class name does not follow the layout name here: dialog_sex binds to
      // SexBottomSheet, so searching for a DialogSexBinding class finds nothing. Several cases
      // below do the same, which is why this switch, not the class name, is the place to look up a
      // layout's binding.
      case R.layout.dialog_sex: {
        return SexBottomSheet.bind(view, bindingComponent);
      }
      case R.layout.dialog_suixi: {
        return DialogSuixiBinding.bind(view, bindingComponent);
      }
      // dlg_bottom_share uses the dlg_ prefix instead of dialog_, so it sorts after every dialog_
      // case even though it is also a dialog layout.
      case R.layout.dlg_bottom_share: {
        return DlgBottomShareBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_appoint: {
        return FrAppointBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_attention_content: {
        return FrAttentionContentBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_chat: {
        return FrChatBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_chat_embed: {
        return FrChatEmbedBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_free_love: {
        return FrFreeLoveBinding.bind(view, bindingComponent);
      }
      // fr_holder binds to HolderFragmentBinding, with the words in the opposite order to the
      // layout name.
      case R.layout.fr_holder: {
        return HolderFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_live: {
        return FrLiveBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_live_present: {
        return FrLivePresentBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_live_setting: {
        return FrLiveSettingBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_message: {
        return FrMessageBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_message_comment: {
        return FrMessageCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_message_follow: {
        return FrMessageFollowBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_message_question: {
        return FrMessageQuestionBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_perfect_master: {
        return FrPerfectMasterBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_perfect_user: {
        return FrPerfectUserBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_question_answer: {
        return FrQuestionAnswerBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_stream_room: {
        return FrStreamRoomBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_user_profile: {
        return FrUserProfileBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_userhome: {
        return FrUserhomeBinding.bind(view, bindingComponent);
      }
      // fr_zen binds to ZenFragmentBinding, while fr_zen_present just below uses the regular
      // FrZenPresentBinding name; they are separate layouts with separate cases.
      case R.layout.fr_zen: {
        return ZenFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_zen_present: {
        return FrZenPresentBinding.bind(view, bindingComponent);
      }
      case R.layout.include_status: {
        return IncludeStatusBinding.bind(view, bindingComponent);
      }
      case R.layout.item_buycoin: {
        return ItemBuycoinBinding.bind(view, bindingComponent);
      }
      // item_follow_question binds to FollowQuestionItemBinding, and item_free_love below binds to
      // FreeLoveItemBinding; both put the Item word after the subject.
      case R.layout.item_follow_question: {
        return FollowQuestionItemBinding.bind(view, bindingComponent);
      }
      case R.layout.item_free_love: {
        return FreeLoveItemBinding.bind(view, bindingComponent);
      }
      case R.layout.item_gift: {
        return ItemGiftBinding.bind(view, bindingComponent);
      }
      // item_help binds to HelpItemBind, whose name ends in Bind rather than Binding.
      // item_live_recommend, item_message_comment, item_message_question and item_publish_message
      // follow the same Bind pattern.
      case R.layout.item_help: {
        return HelpItemBind.bind(view, bindingComponent);
      }
      case R.layout.item_level: {
        return ItemLevelBinding.bind(view, bindingComponent);
      }
      case R.layout.item_level_rule: {
        return ItemLevelRuleBinding.bind(view, bindingComponent);
      }
      // item_live binds to LiveListItem, and item_master and item_message below bind to MasterItem
      // and MessageItem. These classes have no Binding suffix but are still returned as
      // ViewDataBinding.
      case R.layout.item_live: {
        return LiveListItem.bind(view, bindingComponent);
      }
      case R.layout.item_live_current_user: {
        return ItemLiveCurrentUserBinding.bind(view, bindingComponent);
      }
      case R.layout.item_live_recommend: {
        return ItemLiveRecommendBind.bind(view, bindingComponent);
      }
      case R.layout.item_master: {
        return MasterItem.bind(view, bindingComponent);
      }
      case R.layout.item_message: {
        return MessageItem.bind(view, bindingComponent);
      }
      case R.layout.item_message_comment: {
        return MessageCommentItemBind.bind(view, bindingComponent);
      }
      case R.layout.item_message_question: {
        return MessageQuestionItemBind.bind(view, bindingComponent);
      }
      case R.layout.item_music: {
        return ItemMusicBinding.bind(view, bindingComponent);
      }
      case R.layout.item_person: {
        return ItemPersonBinding.bind(view, bindingComponent);
      }
      case R.layout.item_publish_message: {
        return ItemPublishMessageBind.bind(view, bindingComponent);
      }
      // item_question_all_answer and item_question_answer bind to QuestionAllAnswerItem and
      // QuestionAnswerItem, and the two activity_question_* layouts above use their own classes;
      // all four are separate cases.
      case R.layout.item_question_all_answer: {
        return QuestionAllAnswerItem.bind(view, bindingComponent);
      }
      case R.layout.item_question_answer: {
        return QuestionAnswerItem.bind(view, bindingComponent);
      }
      case R.layout.item_question_comment: {
        return ItemQuestionCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.item_recommend_master: {
        return RecommendMasterItem.bind(view, bindingComponent);
      }
      case R.layout.item_square_live: {
        return ItemSquareLiveBinding.bind(view, bindingComponent);
      }
      case R.layout.item_sys_msg: {
        return ItemSysMsgBinding.bind(view, bindingComponent);
      }
      case R.layout.item_tag_list: {
        return TagListItem.bind(view, bindingComponent);
      }
      case R.layout.item_wallet_io: {
        return ItemWalletIoBinding.bind(view, bindingComponent);
      }
      case R.layout.item_zen_question: {
        return ZenQuestionItemBinding.bind(view, bindingComponent);
      }
      // layout_banner binds to BannerLayout, and layout_question_head below binds to QuestionHead.
      case R.layout.layout_banner: {
        return BannerLayout.bind(view, bindingComponent);
      }
      case R.layout.layout_bullet: {
        return LayoutBulletBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_empty_view: {
        return LayoutEmptyViewBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_gift: {
        return LayoutGiftBinding.bind(view, bindingComponent);
      }
      // layout_live_recommend binds to ViewLiveRecommendBind, while the separate layout
      // item_live_recommend above binds to ItemLiveRecommendBind. Swapping the two would hand a
      // view to a binding built for the other layout.
      case R.layout.layout_live_recommend: {
        return ViewLiveRecommendBind.bind(view, bindingComponent);
      }
      case R.layout.layout_question_head: {
        return QuestionHead.bind(view, bindingComponent);
      }
      // The three message_ layouts bind to MessageImageBinding, MessageNoneBinding and
      // MessageTextBinding. They are distinct from item_message, which uses MessageItem.
      case R.layout.message_image: {
        return MessageImageBinding.bind(view, bindingComponent);
      }
      case R.layout.message_none: {
        return MessageNoneBinding.bind(view, bindingComponent);
      }
      case R.layout.message_text: {
        return MessageTextBinding.bind(view, bindingComponent);
      }
      case R.layout.popup_live_more: {
        return PopupLiveMoreBinding.bind(view, bindingComponent);
      }
      case R.layout.popup_message_add: {
        return PopupMessageAddBinding.bind(view, bindingComponent);
      }
      case R.layout.view_bullet: {
        return ViewBulletBinding.bind(view, bindingComponent);
      }
      case R.layout.view_gift_show: {
        return ViewGiftShowBinding.bind(view, bindingComponent);
      }
      case R.layout.view_live_chat: {
        return ViewLiveChatBinding.bind(view, bindingComponent);
      }
      case R.layout.view_login_edit: {
        return ViewLoginEditBinding.bind(view, bindingComponent);
      }
      case R.layout.view_search_prev: {
        return ViewSearchPrevBinding.bind(view, bindingComponent);
      }
      case R.layout.view_toolbar: {
        return ViewToolbarBinding.bind(view, bindingComponent);
      }
      case R.layout.view_user_header: {
        return ViewUserHeaderBinding.bind(view, bindingComponent);
      }
    }
    // Reached for any id without a case, including 0, the value getLayoutId returns for an unknown
    // tag, so chaining the two lookups ends in null rather than an exception.
    return null;
  }

  /**
   * This overload, which takes several root views, ignores all of its arguments and always returns
   * null. None of the listed layouts can be bound from an array of views through this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a root-view tag of the form "layout/<name>_0" into its layout resource id. It switches
   * on tag.hashCode() so that only the tag listed for that hash is compared, then confirms with
   * equals, because a different string can have the same hash. It returns 0 for a null tag, for a
   * tag no case lists, and for a tag whose hash matches a case but whose text differs.
   */
  int getLayoutId(String tag) {
    // Checked first because calling hashCode on a null tag would throw NullPointerException.
    if (tag == null) {
      // 0 is the not-found result here, the same value an unmatched tag gets at the end of the
      // method.
      return 0;
    }
    // String.hashCode is defined by the Java language specification, so these case constants hold
    // on every runtime. Changing even one character of a tag changes its hash, so a renamed layout
    // needs a new case label as well as a new string.
    final int code = tag.hashCode();
    // Case labels are in ascending order of hash. Java forbids duplicate labels, so if two tags
    // ever shared a hash, both equals checks would have to go inside the same case rather than in
    // two cases.
    switch(code) {
      // Each case pairs one hash with the tag expected to produce it. The equals call is what
      // decides the result; the hash only narrows the search to that case.
      case -2138856492: {
        if(tag.equals("layout/dialog_bottonedit_live_0")) {
          return R.layout.dialog_bottonedit_live;
        }
        // break rather than return: when a hash matches but the text differs, control leaves the
        // switch and ends at return 0.
        break;
      }
      case -2038190207: {
        if(tag.equals("layout/activity_recommend_master_0")) {
          return R.layout.activity_recommend_master;
        }
        break;
      }
      case -1924154459: {
        // The "_0" suffix is part of the compared string. "layout/dialog_sex" without it, or with
        // another suffix, matches no case and gives 0.
        if(tag.equals("layout/dialog_sex_0")) {
          return R.layout.dialog_sex;
        }
        break;
      }
      case -1893616411: {
        if(tag.equals("layout/activity_message_follow_0")) {
          return R.layout.activity_message_follow;
        }
        break;
      }
      case -1891655713: {
        if(tag.equals("layout/activity_free_question_0")) {
          return R.layout.activity_free_question;
        }
        break;
      }
      case -1881166511: {
        if(tag.equals("layout/item_message_0")) {
          return R.layout.item_message;
        }
        break;
      }
      case -1831481673: {
        if(tag.equals("layout/dialog_suixi_0")) {
          return R.layout.dialog_suixi;
        }
        break;
      }
      case -1760355197: {
        if(tag.equals("layout/dialog_bottom_gift_0")) {
          return R.layout.dialog_bottom_gift;
        }
        break;
      }
      case -1653192664: {
        if(tag.equals("layout/item_gift_0")) {
          return R.layout.item_gift;
        }
        break;
      }
      case -1628082695: {
        if(tag.equals("layout/item_help_0")) {
          return R.layout.item_help;
        }
        break;
      }
      case -1509584668: {
        if(tag.equals("layout/item_live_0")) {
          return R.layout.item_live;
        }
        break;
      }
      case -1420004739: {
        if(tag.equals("layout/fr_message_question_0")) {
          return R.layout.fr_message_question;
        }
        break;
      }
      case -1407546104: {
        if(tag.equals("layout/fr_message_follow_0")) {
          return R.layout.fr_message_follow;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1367790636: {
        if(tag.equals("layout/fr_user_profile_0")) {
          return R.layout.fr_user_profile;
        }
        break;
      }
      case -1298697760: {
        if(tag.equals("layout/dialog_musicselect_0")) {
          return R.layout.dialog_musicselect;
        }
        break;
      }
      case -1279745238: {
        if(tag.equals("layout/layout_live_recommend_0")) {
          return R.layout.layout_live_recommend;
        }
        break;
      }
      case -1247480695: {
        if(tag.equals("layout/activity_livershow_0")) {
          return R.layout.activity_livershow;
        }
        break;
      }
      case -1244816898: {
        if(tag.equals("layout/item_question_comment_0")) {
          return R.layout.item_question_comment;
        }
        break;
      }
      case -1208900986: {
        if(tag.equals("layout/view_search_prev_0")) {
          return R.layout.view_search_prev;
        }
        break;
      }
      case -1172830595: {
        if(tag.equals("layout/item_recommend_master_0")) {
          return R.layout.item_recommend_master;
        }
        break;
      }
      case -1158109584: {
        if(tag.equals("layout/activity_edit_profile_0")) {
          return R.layout.activity_edit_profile;
        }
        break;
      }
      case -1133308639: {
        if(tag.equals("layout/item_publish_message_0")) {
          return R.layout.item_publish_message;
        }
        break;
      }
      case -944351525: {
        if(tag.equals("layout/activity_question_all_answer_0")) {
          return R.layout.activity_question_all_answer;
        }
        break;
      }
      case -874917621: {
        // The tag uses the layout name fr_holder, not the binding class name; getDataBinder then
        // maps R.layout.fr_holder to HolderFragmentBinding.
        if(tag.equals("layout/fr_holder_0")) {
          return R.layout.fr_holder;
        }
        break;
      }
      case -866098651: {
        if(tag.equals("layout/activity_start_live_0")) {
          return R.layout.activity_start_live;
        }
        break;
      }
      case -833486611: {
        if(tag.equals("layout/activity_message_comment_0")) {
          return R.layout.activity_message_comment;
        }
        break;
      }
      case -784329359: {
        // layout_gift belongs to the second module, as noted in getDataBinder, yet its tag is
        // looked up in this same switch; tags from both modules share one table.
        if(tag.equals("layout/layout_gift_0")) {
          return R.layout.layout_gift;
        }
        break;
      }
      case -773856415: {
        if(tag.equals("layout/item_buycoin_0")) {
          return R.layout.item_buycoin;
        }
        break;
      }
      case -728095260: {
        if(tag.equals("layout/activity_attention_0")) {
          return R.layout.activity_attention;
        }
        break;
      }
      case -711596752: {
        if(tag.equals("layout/activity_live_user_finish_0")) {
          return R.layout.activity_live_user_finish;
        }
        break;
      }
      case -694412073: {
        if(tag.equals("layout/view_toolbar_0")) {
          return R.layout.view_toolbar;
        }
        break;
      }
      case -636691097: {
        if(tag.equals("layout/view_live_chat_0")) {
          return R.layout.view_live_chat;
        }
        break;
      }
      case -630035839: {
        if(tag.equals("layout/item_question_answer_0")) {
          return R.layout.item_question_answer;
        }
        break;
      }
      case -614216485: {
        if(tag.equals("layout/item_tag_list_0")) {
          return R.layout.item_tag_list;
        }
        break;
      }
      case -579883209: {
        if(tag.equals("layout/fr_chat_0")) {
          return R.layout.fr_chat;
        }
        break;
      }
      case -556530936: {
        if(tag.equals("layout/view_gift_show_0")) {
          return R.layout.view_gift_show;
        }
        break;
      }
      case -531711891: {
        if(tag.equals("layout/layout_banner_0")) {
          return R.layout.layout_banner;
        }
        break;
      }
      case -509791926: {
        if(tag.equals("layout/activity_level_0")) {
          return R.layout.activity_level;
        }
        break;
      }
      case -462664459: {
        if(tag.equals("layout/activity_wallet_0")) {
          return R.layout.activity_wallet;
        }
        break;
      }
      case -454842253: {
        if(tag.equals("layout/activity_account_0")) {
          return R.layout.activity_account;
        }
        break;
      }
      case -439431683: {
        if(tag.equals("layout/dialog_live_user_0")) {
          return R.layout.dialog_live_user;
        }
        break;
      }
      case -414335686: {
        if(tag.equals("layout/fr_question_answer_0")) {
          return R.layout.fr_question_answer;
        }
        break;
      }
      case -408355368: {
        if(tag.equals("layout/item_square_live_0")) {
          return R.layout.item_square_live;
        }
        break;
      }
      case -383941016: {
        if(tag.equals("layout/view_bullet_0")) {
          return R.layout.view_bullet;
        }
        break;
      }
      case -383397688: {
        if(tag.equals("layout/activity_balanceio_0")) {
          return R.layout.activity_balanceio;
        }
        break;
      }
      case -382134502: {
        if(tag.equals("layout/activity_message_question_0")) {
          return R.layout.activity_message_question;
        }
        break;
      }
      case -334130843: {
        if(tag.equals("layout/activity_my_live_0")) {
          return R.layout.activity_my_live;
        }
        break;
      }
      case -320686133: {
        if(tag.equals("layout/fr_live_0")) {
          return R.layout.fr_live;
        }
        break;
      }
      case -268988092: {
        if(tag.equals("layout/fr_appoint_0")) {
          return R.layout.fr_appoint;
        }
        break;
      }
      case -262071942: {
        if(tag.equals("layout/item_zen_question_0")) {
          return R.layout.item_zen_question;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -235226657: {
        if(tag.equals("layout/activity_tag_list_0")) {
          return R.layout.activity_tag_list;
        }
        break;
      }
      case -192956383: {
        if(tag.equals("layout/dlg_bottom_share_0")) {
          return R.layout.dlg_bottom_share;
        }
        break;
      }
      case -159403364: {
        if(tag.equals("layout/fr_live_setting_0")) {
          return R.layout.fr_live_setting;
        }
        break;
      }
      case -145961190: {
        if(tag.equals("layout/item_master_0")) {
          return R.layout.item_master;
        }
        break;
      }
      case -38822805: {
        if(tag.equals("layout/activity_free_love_0")) {
          return R.layout.activity_free_love;
        }
        break;
      }
      case -20610877: {
        if(tag.equals("layout/layout_bullet_0")) {
          return R.layout.layout_bullet;
        }
        break;
      }
      case -12515112: {
        if(tag.equals("layout/layout_empty_view_0")) {
          return R.layout.layout_empty_view;
        }
        break;
      }
      case 13291341: {
        if(tag.equals("layout/item_person_0")) {
          return R.layout.item_person;
        }
        break;
      }
      case 81756447: {
        if(tag.equals("layout/include_status_0")) {
          return R.layout.include_status;
        }
        break;
      }
      case 94335577: {
        if(tag.equals("layout/item_sys_msg_0")) {
          return R.layout.item_sys_msg;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 132164489: {
        if(tag.equals("layout/fr_userhome_0")) {
          return R.layout.fr_userhome;
        }
        break;
      }
      case 143091970: {
        if(tag.equals("layout/activity_sortsearch_0")) {
          return R.layout.activity_sortsearch;
        }
        break;
      }
      case 173422306: {
        if(tag.equals("layout/activity_question_0")) {
          return R.layout.activity_question;
        }
        break;
      }
      case 223502780: {
        if(tag.equals("layout/activity_fans_0")) {
          return R.layout.activity_fans;
        }
        break;
      }
      case 252355514: {
        if(tag.equals("layout/activity_live_relay_0")) {
          return R.layout.activity_live_relay;
        }
        break;
      }
      case 284392701: {
        if(tag.equals("layout/activity_help_0")) {
          return R.layout.activity_help;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return R.layout.activity_home;
        }
        break;
      }
      case 294766858: {
        if(tag.equals("layout/fr_message_0")) {
          return R.layout.fr_message;
        }
        break;
      }
      case 333012942: {
        if(tag.equals("layout/item_level_0")) {
          return R.layout.item_level;
        }
        break;
      }
      case 404626908: {
        if(tag.equals("layout/activity_appoint_master_0")) {
          return R.layout.activity_appoint_master;
        }
        break;
      }
      case 440178110: {
        if(tag.equals("layout/item_follow_question_0")) {
          return R.layout.item_follow_question;
        }
        break;
      }
      case 451179766: {
        if(tag.equals("layout/item_wallet_io_0")) {
          return R.layout.item_wallet_io;
        }
        break;
      }
      case 473261358: {
        if(tag.equals("layout/activity_feed_back_0")) {
          return R.layout.activity_feed_back;
        }
        break;
      }
      case 483225110: {
        if(tag.equals("layout/item_message_question_0")) {
          return R.layout.item_message_question;
        }
        break;
      }
      case 520288872: {
        if(tag.equals("layout/fr_free_love_0")) {
          return R.layout.fr_free_love;
        }
        break;
      }
      case 556646822: {
        // "layout/fr_zen_0" and "layout/fr_zen_present_0" are different strings with different
        // hashes, so a prefix match never confuses them; equals compares the whole tag.
        if(tag.equals("layout/fr_zen_0")) {
          return R.layout.fr_zen;
        }
        break;
      }
      case 590138975: {
        if(tag.equals("layout/item_question_all_answer_0")) {
          return R.layout.item_question_all_answer;
        }
        break;
      }
      case 592371846: {
        if(tag.equals("layout/view_login_edit_0")) {
          return R.layout.view_login_edit;
        }
        break;
      }
      case 641147869: {
        if(tag.equals("layout/view_user_header_0")) {
          return R.layout.view_user_header;
        }
        break;
      }
      case 645569839: {
        if(tag.equals("layout/message_image_0")) {
          return R.layout.message_image;
        }
        break;
      }
      case 655109544: {
        if(tag.equals("layout/activity_bind_phone_0")) {
          return R.layout.activity_bind_phone;
        }
        break;
      }
      case 684148891: {
        if(tag.equals("layout/fr_attention_content_0")) {
          return R.layout.fr_attention_content;
        }
        break;
      }
      case 730022611: {
        if(tag.equals("layout/activity_level_rule_0")) {
          return R.layout.activity_level_rule;
        }
        break;
      }
      case 752379329: {
        if(tag.equals("layout/popup_live_more_0")) {
          return R.layout.popup_live_more;
        }
        break;
      }
      case 935359644: {
        if(tag.equals("layout/activity_perfect_info_0")) {
          return R.layout.activity_perfect_info;
        }
        break;
      }
      case 961057190: {
        if(tag.equals("layout/activity_contact_0")) {
          return R.layout.activity_contact;
        }
        break;
      }
      case 983620505: {
        if(tag.equals("layout/activity_accountio_0")) {
          return R.layout.activity_accountio;
        }
        break;
      }
      case 1018516177: {
        if(tag.equals("layout/activity_about_mp_0")) {
          return R.layout.activity_about_mp;
        }
        break;
      }
      case 1097209361: {
        if(tag.equals("layout/fr_chat_embed_0")) {
          return R.layout.fr_chat_embed;
        }
        break;
      }
      case 1097281651: {
        if(tag.equals("layout/activity_system_message_0")) {
          return R.layout.activity_system_message;
        }
        break;
      }
      case 1097394415: {
        if(tag.equals("layout/item_free_love_0")) {
          return R.layout.item_free_love;
        }
        break;
      }
      case 1124045112: {
        if(tag.equals("layout/activity_answer_detail_0")) {
          return R.layout.activity_answer_detail;
        }
        break;
      }
      case 1134090865: {
        if(tag.equals("layout/item_message_comment_0")) {
          return R.layout.item_message_comment;
        }
        break;
      }
      case 1226127886: {
        if(tag.equals("layout/item_live_current_user_0")) {
          return R.layout.item_live_current_user;
        }
        break;
      }
      case 1274581414: {
        if(tag.equals("layout/message_none_0")) {
          return R.layout.message_none;
        }
        break;
      }
      case 1292543266: {
        if(tag.equals("layout/popup_message_add_0")) {
          return R.layout.popup_message_add;
        }
        break;
      }
      case 1315936265: {
        if(tag.equals("layout/activity_createcoin_0")) {
          return R.layout.activity_createcoin;
        }
        break;
      }
      case 1322523937: {
        if(tag.equals("layout/item_live_recommend_0")) {
          return R.layout.item_live_recommend;
        }
        break;
      }
      case 1349791018: {
        if(tag.equals("layout/fr_message_comment_0")) {
          return R.layout.fr_message_comment;
        }
        break;
      }
      case 1437433435: {
        if(tag.equals("layout/message_text_0")) {
          return R.layout.message_text;
        }
        break;
      }
      case 1513578869: {
        if(tag.equals("layout/activity_verify_0")) {
          return R.layout.activity_verify;
        }
        break;
      }
      case 1551117602: {
        if(tag.equals("layout/fr_zen_present_0")) {
          return R.layout.fr_zen_present;
        }
        break;
      }
      case 1593018063: {
        if(tag.equals("layout/item_level_rule_0")) {
          return R.layout.item_level_rule;
        }
        break;
      }
      case 1637730685: {
        if(tag.equals("layout/fr_stream_room_0")) {
          return R.layout.fr_stream_room;
        }
        break;
      }
      case 1675922991: {
        if(tag.equals("layout/item_music_0")) {
          return R.layout.item_music;
        }
        break;
      }
      case 1688070387: {
        if(tag.equals("layout/activity_checkouts_0")) {
          return R.layout.activity_checkouts;
        }
        break;
      }
      case 1689726535: {
        if(tag.equals("layout/fr_live_present_0")) {
          return R.layout.fr_live_present;
        }
        break;
      }
      case 1697353981: {
        if(tag.equals("layout/activity_question_answer_0")) {
          return R.layout.activity_question_answer;
        }
        break;
      }
      case 1776696614: {
        if(tag.equals("layout/activity_userhome_0")) {
          return R.layout.activity_userhome;
        }
        break;
      }
      // dialog_confirm is bound with a class from the second module in getDataBinder, but its tag
      // is resolved here like any other, so adding a layout from either module means adding a case
      // to both switches.
      case 1793097855: {
        if(tag.equals("layout/dialog_confirm_0")) {
          return R.layout.dialog_confirm;
        }
        break;
      }
      case 1824225843: {
        if(tag.equals("layout/fr_perfect_master_0")) {
          return R.layout.fr_perfect_master;
        }
        break;
      }
      case 1843987249: {
        if(tag.equals("layout/content_image_detail_0")) {
          return R.layout.content_image_detail;
        }
        break;
      }
      case 1896295772: {
        if(tag.equals("layout/fr_perfect_user_0")) {
          return R.layout.fr_perfect_user;
        }
        break;
      }
      case 1952745850: {
        if(tag.equals("layout/layout_question_head_0")) {
          return R.layout.layout_question_head;
        }
        break;
      }
      case 1977624364: {
        if(tag.equals("layout/dialog_exchange_coin_0")) {
          return R.layout.dialog_exchange_coin;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      // This is the largest hash in the switch. A new tag with a bigger hash would go after it to
      // keep the ascending order, though the order does not change which case matches.
      case 2143331001: {
        if(tag.equals("layout/activity_livedetail_0")) {
          return R.layout.activity_livedetail;
        }
        break;
      }
    }
    // Reached by a tag that no case lists, or by a hash match whose equals check failed.
    return 0;
  }

  /**
   * Returns the field name for a numeric binding id by indexing sKeys: 0 gives "_all" and 2 gives
   * "answer".
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative id, or an id equal to or past sKeys.length, gets null
    // instead of ArrayIndexOutOfBoundsException. This read is the first access to InnerBrLookup,
    // so the first call also builds the array.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    // null marks an id outside the table, and nothing is thrown; for example, -1 gives null.
    return null;
  }
}
