/*
 * Integer ids for data binding variables and bindable properties. A binding's setVariable(id,
 * value) and an observable's notifyPropertyChanged(id) take these numbers, and they are matched by
 * value, not by field name. Every field is a public static final int set to a literal, so Java
 * copies the number into each class that reads it when that class is compiled. A changed value
 * reaches a caller only after that caller is compiled again. Some names share one number, so
 * passing that number reaches whichever of those names a layout declares.
 */
package com.ixviria.android;

/**
 * Holds only constants and has no state or methods, so nothing needs to create or change an
 * instance.
 */
public class BR {
  /**
   * Id 0 stands for every property at once. Androidx's BaseObservable.notifyChange() reports this
   * id, so bindings that observe the object re-evaluate all their expressions, not one property.
   */
  public static final int _all = 0;

  public static final int adBean = 1;

  public static final int adType = 2;

  public static final int addCartInfoViewModel = 3;

  public static final int addCartSuccessFunction = 4;

  public static final int addClick = 5;

  public static final int addrclick = 6;

  public static final int ageRange = 7;

  public static final int b_9812 = 8;

  public static final int balanceWithdraw = 9;

  /**
   * Shares 127 with payBanner further down, so setVariable(127, x) fills whichever of the two
   * names a layout declares.
   */
  public static final int banner = 127;

  public static final int bannerBean = 11;

  public static final int bannerClick = 12;

  public static final int bean = 13;

  public static final int bgColor = 14;

  public static final int bindItemData = 15;

  public static final int bindReportViewModel = 16;

  public static final int bindSelectedTagCodeOb = 17;

  public static final int btnVisibleModule = 18;

  public static final int buttonUiModel = 19;

  public static final int buyerAlbumsApiModel = 20;

  public static final int buyerProtectionClick = 21;

  public static final int card = 22;

  public static final int cardGoods = 23;

  public static final int cardTag = 24;

  public static final int cartBanner = 25;

  public static final int cartGoods = 26;

  public static final int cartGoodsCount = 27;

  public static final int cartGroup = 28;

  public static final int category = 29;

  public static final int categoryClick = 30;

  public static final int categoryData = 31;

  public static final int categoryUIModel = 32;

  /**
   * BaseMultiTypeAdp sets its row listener with the literal 33, not through this class. If this
   * number changes without that literal changing, the listener goes to a different variable or to
   * none.
   */
  public static final int click = 33;

  public static final int clickEvent = 34;

  public static final int clickFav = 35;

  /**
   * Same id as click, so the listener that BaseMultiTypeAdp passes under 33 reaches a layout that
   * declares either name.
   */
  public static final int clickListener = 33;

  /**
   * Shares 37 with missionListBean near the end; a value set under 37 lands on whichever of the
   * two names the layout declares.
   */
  public static final int coinsData = 37;

  public static final int comment = 38;

  public static final int commentDetail = 39;

  public static final int commentTag = 40;

  public static final int commentTags = 41;

  public static final int content = 42;

  public static final int countdownTime = 43;

  public static final int coupon = 44;

  public static final int couponClick = 45;

  public static final int couponData = 46;

  public static final int couponItemViewModel = 47;

  public static final int curPageCode = 48;

  public static final int data = 49;

  public static final int dataModel = 50;

  public static final int desClick = 51;

  public static final int desModule = 52;

  /**
   * Case matters: desClick (51) and desclick (53) are separate ids, as are desModule and
   * desmodule, and enableCheck and enablecheck. A layout's variable name must match one of them
   * exactly.
   */
  public static final int desclick = 53;

  public static final int descriptionClick = 54;

  public static final int desmodule = 55;

  public static final int detail = 56;

  public static final int dialogData = 57;

  public static final int enableCheck = 58;

  public static final int enablecheck = 59;

  public static final int entranceClick = 60;

  public static final int entry = 61;

  public static final int entryModule = 62;

  public static final int errorReason = 63;

  public static final int etContentOb = 64;

  public static final int expanded = 65;

  public static final int filterSelected = 66;

  public static final int first = 67;

  public static final int flashClick = 68;

  public static final int freebuy = 69;

  public static final int frg = 70;

  public static final int fromAction = 71;

  public static final int fromPage = 72;

  public static final int functionClick = 73;

  public static final int gender = 74;

  public static final int goods = 75;

  public static final int goodsClick = 76;

  public static final int goodsCoupon = 77;

  public static final int goodsModel = 78;

  public static final int goodsPromo = 79;

  public static final int goodsQuickBuyViewModel = 80;

  public static final int group = 81;

  public static final int hasAnswer = 82;

  public static final int hasCanBuy = 83;

  public static final int headData = 84;

  public static final int headModule = 85;

  public static final int headerModel = 86;

  public static final int imageData = 87;

  public static final int imageUrl = 88;

  /**
   * imageUrl (88) and image_url (89) are distinct ids. Code that sets one of them does not reach a
   * layout that declares the other.
   */
  public static final int image_url = 89;

  public static final int isIn = 90;

  public static final int isLastOne = 91;

  public static final int isManagerStatus = 92;

  public static final int isNoLimit = 93;

  public static final int isSelectMode = 94;

  public static final int isShowCountDown = 95;

  public static final int itemClick = 96;

  public static final int itemData = 97;

  public static final int jumpClick = 98;

  public static final int launchSku = 99;

  public static final int listener = 100;

  public static final int loadStateModel = 101;

  public static final int loginClick = 102;

  public static final int loginModel = 103;

  public static final int mCheckoutModel = 104;

  public static final int mClick = 105;

  public static final int mDetailModel = 106;

  public static final int mEditModel = 107;

  public static final int mFragment = 108;

  public static final int mModel = 109;

  public static final int mPromoClick = 110;

  public static final int mainUIModel = 111;

  public static final int mainViewModel = 112;

  /**
   * Shares 128 with payModel, so either name receives a value set under 128.
   */
  public static final int model = 128;

  /**
   * 114 is also the id of viewModel, attrBean, mTitleType, titleBar, titleBarModule, title_module
   * and viewData. A binding given 114 sets whichever of these names its layout declares.
   */
  public static final int module = 114;

  public static final int myBalance = 115;

  public static final int navModel = 116;

  public static final int newCouponCustomized = 117;

  /**
   * Shares 118 with newUserData further down.
   */
  public static final int newUserModel = 118;

  public static final int obj = 119;

  public static final int orderCashPaymentData = 120;

  public static final int orderClick = 121;

  public static final int orderDetail = 122;

  public static final int orderInfo = 123;

  public static final int orderModule = 124;

  public static final int orderStatus = 125;

  public static final int pageCode = 126;

  public static final int payBanner = 127;

  public static final int payModel = 128;

  public static final int payment = 129;

  public static final int popularCard = 130;

  public static final int popularCardData = 131;

  public static final int popupCoupon = 132;

  public static final int position = 133;

  public static final int presenter = 134;

  public static final int priceInputListener = 135;

  public static final int prizeModule = 136;

  public static final int product = 137;

  public static final int promoTag = 138;

  public static final int propagandaClick = 139;

  public static final int qaClick = 140;

  public static final int qaData = 141;

  public static final int query = 142;

  public static final int question = 143;

  public static final int quickBuyClick = 144;

  public static final int radioLeft = 145;

  public static final int radioRight = 146;

  public static final int rankingClick = 147;

  public static final int rankingData = 148;

  public static final int ranking_info_click = 149;

  public static final int reason = 150;

  public static final int returnTips = 151;

  public static final int reviewBean = 152;

  public static final int reviewClick = 153;

  public static final int scrollListener = 154;

  public static final int second = 155;

  public static final int selectIndex = 156;

  public static final int selected = 157;

  public static final int selectedPosition = 158;

  public static final int selectedPromoId = 159;

  public static final int selectedShippingMethod = 160;

  public static final int shipment = 161;

  public static final int shippingInfo = 162;

  public static final int shippingInfoClick = 163;

  public static final int showBackFinishIcon = 164;

  public static final int showRedDotOb = 165;

  /**
   * Shares 166 with size_unit_button further down, so both names are set by the same id.
   */
  public static final int showSizeUnitButton = 166;

  public static final int skuDialogOrigin = 167;

  public static final int statusUiModel = 168;

  public static final int stepOb = 169;

  public static final int storageClick = 170;

  public static final int storeClick = 171;

  public static final int storeModel = 172;

  public static final int styleInfoViewModel = 173;

  public static final int styleValue = 174;

  public static final int styleValueModule = 175;

  public static final int styleViewModel = 176;

  public static final int tab = 177;

  public static final int tag = 178;

  public static final int tempPrice = 179;

  public static final int textColor = 180;

  public static final int themeColor = 181;

  public static final int timeModule = 182;

  public static final int timeThemeColor = 183;

  public static final int timerModule = 184;

  /**
   * Shares 185 with countDown, while timerModule keeps its own id, 184.
   */
  public static final int timermodule = 185;

  /**
   * Shares 186 with size_tips further down.
   */
  public static final int tips = 186;

  public static final int title = 187;

  public static final int titleModule = 188;

  public static final int topModule = 189;

  public static final int trackBean = 190;

  /**
   * Shares 191 with item further down; a value set under 191 reaches either name.
   */
  public static final int uiModel = 191;

  public static final int uiModule = 192;

  public static final int upcomingPrice = 193;

  public static final int useInDialog = 194;

  public static final int viewModel = 114;

  public static final int vm = 196;

  public static final int voucherCardModule = 197;

  public static final int walletClickEvent = 198;

  /**
   * From here through viewData the names run alphabetically again, numbered upward from 199. Some
   * of them reuse an earlier id instead of taking the next one.
   */
  public static final int actions = 199;

  public static final int adapter = 200;

  public static final int alternateMethod = 201;

  public static final int attrBean = 114;

  public static final int countDown = 185;

  public static final int creditDeleteDialog = 204;

  public static final int entity = 205;

  public static final int errorState = 206;

  public static final int hasKeywords = 207;

  public static final int info = 208;

  public static final int inputItemViewModel = 209;

  public static final int item = 191;

  public static final int mTitleType = 114;

  public static final int missionListBean = 37;

  public static final int newUserData = 118;

  public static final int pageName = 214;

  public static final int rewardCoupon = 215;

  public static final int shippingMethod = 216;

  public static final int size_tips = 186;

  public static final int size_unit_button = 166;

  public static final int style = 219;

  public static final int titleBar = 114;

  public static final int titleBarModule = 114;

  public static final int title_module = 114;

  public static final int value = 223;

  public static final int viewData = 114;

  /**
   * These last three follow viewData out of alphabetical order and take the ids after 223 that are
   * not used above.
   */
  public static final int buyerAlbums = 226;

  public static final int timer = 227;

  public static final int inputText = 228;
}
