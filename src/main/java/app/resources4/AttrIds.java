/*
 * Holds a fixed table of named int identifiers as public static final fields of one class that has
 * no methods and no other state. Most fields get a hex literal at their declaration, which makes
 * them compile-time constants that javac copies into every class that reads them. The other 88 are
 * blank finals that the static block at the end fills in once, when the class is first
 * initialized, so readers fetch those at run time instead. Read in declaration order, the values
 * rise from 0x7f040000 for the first field to 0x7f0405e3 for the last. Each statically assigned
 * value sits between the literals of its two neighbours.
 */
package app.resources4;

/**
 * Declared final, so no class can extend it. With no constructor written, javac supplies a public
 * no-argument one, and an instance would hold nothing because all 1508 fields are static. Every
 * field is public static final int, so an assignment anywhere else fails to compile. A caller that
 * reads a literal-initialized field gets the number copied into its own class file. Changing such
 * a literal here therefore leaves callers compiled earlier holding the old number until they are
 * rebuilt.
 */
public final class AttrIds {
    /**
     * First entry, at 0x7f040000. The two names that start with an uppercase letter come before
     * the lowercase ones, and actionBarDivider, two declarations later, holds 0x7f040002. Every
     * value here is below Integer.MAX_VALUE (0x7fffffff), so each one is a positive int when read
     * as signed.
     */
    public static final int PartnerPermissionRequestButton = 0x7f040000;
    public static final int PartnerPermissionRequestText = 0x7f040001;
    public static final int actionBarDivider = 0x7f040002;
    public static final int actionBarItemBackground = 0x7f040003;
    public static final int actionBarPopupTheme = 0x7f040004;
    public static final int actionBarSize = 0x7f040005;
    public static final int actionBarSplitStyle = 0x7f040006;
    public static final int actionBarStyle = 0x7f040007;
    public static final int actionBarTabBarStyle = 0x7f040008;
    public static final int actionBarTabStyle = 0x7f040009;
    public static final int actionBarTabTextStyle = 0x7f04000a;
    public static final int actionBarTheme = 0x7f04000b;
    public static final int actionBarWidgetTheme = 0x7f04000c;
    public static final int actionButtonStyle = 0x7f04000d;
    public static final int actionDropDownStyle = 0x7f04000e;
    public static final int actionLayout = 0x7f04000f;
    public static final int actionMenuTextAppearance = 0x7f040010;
    public static final int actionMenuTextColor = 0x7f040011;
    /**
     * The action-mode entries from actionModeBackground (0x7f040012) to
     * actionModeWebSearchDrawable (0x7f040020) are fifteen fields on fifteen consecutive values.
     * Because they are literals, any of them can stand as a switch case label or an annotation
     * element value.
     */
    public static final int actionModeBackground = 0x7f040012;
    public static final int actionModeCloseButtonStyle = 0x7f040013;
    public static final int actionModeCloseContentDescription = 0x7f040014;
    public static final int actionModeCloseDrawable = 0x7f040015;
    public static final int actionModeCopyDrawable = 0x7f040016;
    public static final int actionModeCutDrawable = 0x7f040017;
    public static final int actionModeFindDrawable = 0x7f040018;
    public static final int actionModePasteDrawable = 0x7f040019;
    public static final int actionModePopupWindowStyle = 0x7f04001a;
    public static final int actionModeSelectAllDrawable = 0x7f04001b;
    public static final int actionModeShareDrawable = 0x7f04001c;
    public static final int actionModeSplitBackground = 0x7f04001d;
    public static final int actionModeStyle = 0x7f04001e;
    public static final int actionModeTheme = 0x7f04001f;
    public static final int actionModeWebSearchDrawable = 0x7f040020;
    public static final int actionOverflowButtonStyle = 0x7f040021;
    public static final int actionOverflowMenuStyle = 0x7f040022;
    public static final int actionProviderClass = 0x7f040023;
    public static final int actionTextColorAlpha = 0x7f040024;
    public static final int actionViewClass = 0x7f040025;
    public static final int activityChooserViewStyle = 0x7f040026;
    public static final int adSize = 0x7f040027;
    public static final int adSizes = 0x7f040028;
    public static final int adUnitId = 0x7f040029;
    public static final int adjustable = 0x7f04002a;
    public static final int alertDialogButtonGroupStyle = 0x7f04002b;
    public static final int alertDialogCenterButtons = 0x7f04002c;
    public static final int alertDialogStyle = 0x7f04002d;
    public static final int alertDialogTheme = 0x7f04002e;
    public static final int allowDividerAbove = 0x7f04002f;
    public static final int allowDividerAfterLastItem = 0x7f040030;
    public static final int allowDividerBelow = 0x7f040031;
    public static final int allowStacking = 0x7f040032;
    public static final int alpha = 0x7f040033;
    public static final int alphabeticModifiers = 0x7f040034;
    public static final int altSrc = 0x7f040035;
    /**
     * The underscore in this name is part of the identifier and must be spelled exactly at every
     * use site. Its value, 0x7f040036, sits one above altSrc (0x7f040035) and one below
     * animationMode (0x7f040037).
     */
    public static final int animate_relativeTo = 0x7f040036;
    public static final int animationMode = 0x7f040037;
    public static final int appBarLayoutStyle = 0x7f040038;
    public static final int applyMotionScene = 0x7f040039;
    public static final int arcMode = 0x7f04003a;
    public static final int arrowHeadLength = 0x7f04003b;
    public static final int arrowShaftLength = 0x7f04003c;
    public static final int attributeName = 0x7f04003d;
    public static final int autoCompleteTextViewStyle = 0x7f04003e;
    public static final int autoSizeMaxTextSize = 0x7f04003f;
    public static final int autoSizeMinTextSize = 0x7f040040;
    public static final int autoSizePresetSizes = 0x7f040041;
    public static final int autoSizeStepGranularity = 0x7f040042;
    public static final int autoSizeTextType = 0x7f040043;
    public static final int autoTransition = 0x7f040044;
    /**
     * Eleven background-prefixed fields run from 0x7f040045 to 0x7f04004f. Each value is written
     * out in full rather than computed from its position, so inserting a new declaration in this
     * run shifts nothing around it.
     */
    public static final int background = 0x7f040045;
    public static final int backgroundColor = 0x7f040046;
    public static final int backgroundInsetBottom = 0x7f040047;
    public static final int backgroundInsetEnd = 0x7f040048;
    public static final int backgroundInsetStart = 0x7f040049;
    public static final int backgroundInsetTop = 0x7f04004a;
    public static final int backgroundOverlayColorAlpha = 0x7f04004b;
    public static final int backgroundSplit = 0x7f04004c;
    public static final int backgroundStacked = 0x7f04004d;
    public static final int backgroundTint = 0x7f04004e;
    public static final int backgroundTintMode = 0x7f04004f;
    public static final int badgeGravity = 0x7f040050;
    public static final int badgeStyle = 0x7f040051;
    public static final int badgeTextColor = 0x7f040052;
    public static final int barLength = 0x7f040053;
    public static final int barrierAllowsGoneWidgets = 0x7f040054;
    public static final int barrierDirection = 0x7f040055;
    public static final int barrierMargin = 0x7f040056;
    /**
     * The eleven behavior_ fields take 0x7f040057 through 0x7f040061, one value per field. A
     * switch that uses several of them as case labels compiles only while their values stay
     * distinct, and they are distinct here.
     */
    public static final int behavior_autoHide = 0x7f040057;
    public static final int behavior_autoShrink = 0x7f040058;
    public static final int behavior_draggable = 0x7f040059;
    public static final int behavior_expandedOffset = 0x7f04005a;
    public static final int behavior_fitToContents = 0x7f04005b;
    public static final int behavior_halfExpandedRatio = 0x7f04005c;
    public static final int behavior_hideable = 0x7f04005d;
    public static final int behavior_overlapTop = 0x7f04005e;
    public static final int behavior_peekHeight = 0x7f04005f;
    public static final int behavior_saveFlags = 0x7f040060;
    public static final int behavior_skipCollapsed = 0x7f040061;
    public static final int borderWidth = 0x7f040062;
    public static final int borderlessButtonStyle = 0x7f040063;
    public static final int bottomAppBarStyle = 0x7f040064;
    public static final int bottomNavigationStyle = 0x7f040065;
    public static final int bottomSheetDialogTheme = 0x7f040066;
    public static final int bottomSheetStyle = 0x7f040067;
    /**
     * Eleven box-prefixed fields span 0x7f040068 to 0x7f040072. boxStrokeWidth and
     * boxStrokeWidthFocused take 0x7f040071 and 0x7f040072, the last two of that range.
     */
    public static final int boxBackgroundColor = 0x7f040068;
    public static final int boxBackgroundMode = 0x7f040069;
    public static final int boxCollapsedPaddingTop = 0x7f04006a;
    public static final int boxCornerRadiusBottomEnd = 0x7f04006b;
    public static final int boxCornerRadiusBottomStart = 0x7f04006c;
    public static final int boxCornerRadiusTopEnd = 0x7f04006d;
    public static final int boxCornerRadiusTopStart = 0x7f04006e;
    public static final int boxStrokeColor = 0x7f04006f;
    public static final int boxStrokeErrorColor = 0x7f040070;
    public static final int boxStrokeWidth = 0x7f040071;
    public static final int boxStrokeWidthFocused = 0x7f040072;
    public static final int brightness = 0x7f040073;
    /**
     * The five buttonBar entries take 0x7f040074 to 0x7f040078. buttonBarStyle closes the run just
     * before buttonCompat at 0x7f040079.
     */
    public static final int buttonBarButtonStyle = 0x7f040074;
    public static final int buttonBarNegativeButtonStyle = 0x7f040075;
    public static final int buttonBarNeutralButtonStyle = 0x7f040076;
    public static final int buttonBarPositiveButtonStyle = 0x7f040077;
    public static final int buttonBarStyle = 0x7f040078;
    public static final int buttonCompat = 0x7f040079;
    public static final int buttonGravity = 0x7f04007a;
    public static final int buttonIconDimen = 0x7f04007b;
    public static final int buttonPanelSideLayout = 0x7f04007c;
    public static final int buttonSize = 0x7f04007d;
    public static final int buttonStyle = 0x7f04007e;
    public static final int buttonStyleSmall = 0x7f04007f;
    public static final int buttonTint = 0x7f040080;
    public static final int buttonTintMode = 0x7f040081;
    /**
     * Eight card-prefixed fields cover 0x7f040082 through 0x7f040089. cardViewStyle ends at
     * 0x7f040089, and the six cashOut fields that follow start at 0x7f04008a.
     */
    public static final int cardBackgroundColor = 0x7f040082;
    public static final int cardCornerRadius = 0x7f040083;
    public static final int cardElevation = 0x7f040084;
    public static final int cardForegroundColor = 0x7f040085;
    public static final int cardMaxElevation = 0x7f040086;
    public static final int cardPreventCornerOverlap = 0x7f040087;
    public static final int cardUseCompatPadding = 0x7f040088;
    public static final int cardViewStyle = 0x7f040089;
    public static final int cashOutBackground = 0x7f04008a;
    public static final int cashOutMessageRecyclerView = 0x7f04008b;
    public static final int cashOutMessageStyle = 0x7f04008c;
    public static final int cashOutMessageTitleLine = 0x7f04008d;
    public static final int cashOutVerifyButton = 0x7f04008e;
    public static final int cashOutVerifyMessage = 0x7f04008f;
    public static final int chainUseRtl = 0x7f040090;
    public static final int checkBoxPreferenceStyle = 0x7f040091;
    public static final int checkboxStyle = 0x7f040092;
    public static final int checkedButton = 0x7f040093;
    public static final int checkedChip = 0x7f040094;
    public static final int checkedIcon = 0x7f040095;
    public static final int checkedIconEnabled = 0x7f040096;
    public static final int checkedIconMargin = 0x7f040097;
    public static final int checkedIconSize = 0x7f040098;
    public static final int checkedIconTint = 0x7f040099;
    public static final int checkedIconVisible = 0x7f04009a;
    public static final int checkedTextViewStyle = 0x7f04009b;
    /**
     * Twenty chip-prefixed fields run from chipBackgroundColor at 0x7f04009c to chipSurfaceColor
     * at 0x7f0400af. 0x9c plus 19 gives 0xaf, so the count and the span agree.
     */
    public static final int chipBackgroundColor = 0x7f04009c;
    public static final int chipCornerRadius = 0x7f04009d;
    public static final int chipEndPadding = 0x7f04009e;
    public static final int chipGroupStyle = 0x7f04009f;
    public static final int chipIcon = 0x7f0400a0;
    public static final int chipIconEnabled = 0x7f0400a1;
    public static final int chipIconSize = 0x7f0400a2;
    public static final int chipIconTint = 0x7f0400a3;
    public static final int chipIconVisible = 0x7f0400a4;
    public static final int chipMinHeight = 0x7f0400a5;
    public static final int chipMinTouchTargetSize = 0x7f0400a6;
    public static final int chipSpacing = 0x7f0400a7;
    public static final int chipSpacingHorizontal = 0x7f0400a8;
    public static final int chipSpacingVertical = 0x7f0400a9;
    public static final int chipStandaloneStyle = 0x7f0400aa;
    public static final int chipStartPadding = 0x7f0400ab;
    public static final int chipStrokeColor = 0x7f0400ac;
    public static final int chipStrokeWidth = 0x7f0400ad;
    public static final int chipStyle = 0x7f0400ae;
    public static final int chipSurfaceColor = 0x7f0400af;
    public static final int circleCrop = 0x7f0400b0;
    public static final int circleRadius = 0x7f0400b1;
    public static final int circularProgressIndicatorStyle = 0x7f0400b2;
    public static final int clickAction = 0x7f0400b3;
    public static final int clipShadow = 0x7f0400b4;
    public static final int clockFaceBackgroundColor = 0x7f0400b5;
    public static final int clockHandColor = 0x7f0400b6;
    public static final int clockIcon = 0x7f0400b7;
    public static final int clockNumberTextColor = 0x7f0400b8;
    /**
     * The seven closeIcon fields take 0x7f0400b9 to 0x7f0400bf. closeItemLayout follows at
     * 0x7f0400c0.
     */
    public static final int closeIcon = 0x7f0400b9;
    public static final int closeIconEnabled = 0x7f0400ba;
    public static final int closeIconEndPadding = 0x7f0400bb;
    public static final int closeIconSize = 0x7f0400bc;
    public static final int closeIconStartPadding = 0x7f0400bd;
    public static final int closeIconTint = 0x7f0400be;
    public static final int closeIconVisible = 0x7f0400bf;
    public static final int closeItemLayout = 0x7f0400c0;
    public static final int collapseContentDescription = 0x7f0400c1;
    public static final int collapseIcon = 0x7f0400c2;
    public static final int collapsedSize = 0x7f0400c3;
    public static final int collapsedTitleGravity = 0x7f0400c4;
    public static final int collapsedTitleTextAppearance = 0x7f0400c5;
    public static final int collapsingToolbarLayoutStyle = 0x7f0400c6;
    /**
     * The color-prefixed names from color (0x7f0400c7) to colorSwitchThumbNormal (0x7f0400dd) are
     * 23 fields on a 23-number span. Exactly one of them, colorPrimary, gets its value from the
     * static block.
     */
    public static final int color = 0x7f0400c7;
    public static final int colorAccent = 0x7f0400c8;
    public static final int colorBackgroundFloating = 0x7f0400c9;
    public static final int colorButtonNormal = 0x7f0400ca;
    public static final int colorControlActivated = 0x7f0400cb;
    public static final int colorControlHighlight = 0x7f0400cc;
    public static final int colorControlNormal = 0x7f0400cd;
    public static final int colorError = 0x7f0400ce;
    public static final int colorOnBackground = 0x7f0400cf;
    public static final int colorOnError = 0x7f0400d0;
    public static final int colorOnPrimary = 0x7f0400d1;
    public static final int colorOnPrimarySurface = 0x7f0400d2;
    public static final int colorOnSecondary = 0x7f0400d3;
    public static final int colorOnSurface = 0x7f0400d4;
    /**
     * Blank final whose value, 0x7f0400d5, is set in the static block. It sits between
     * colorOnSurface (0x7f0400d4) and colorPrimaryDark (0x7f0400d6). Because it is not a constant
     * variable, case AttrIds.colorPrimary does not compile while case AttrIds.colorPrimaryDark
     * does, and it cannot be an annotation element value.
     */
    public static final int colorPrimary;
    public static final int colorPrimaryDark = 0x7f0400d6;
    public static final int colorPrimarySurface = 0x7f0400d7;
    public static final int colorPrimaryVariant = 0x7f0400d8;
    public static final int colorScheme = 0x7f0400d9;
    public static final int colorSecondary = 0x7f0400da;
    public static final int colorSecondaryVariant = 0x7f0400db;
    public static final int colorSurface = 0x7f0400dc;
    public static final int colorSwitchThumbNormal = 0x7f0400dd;
    public static final int commitIcon = 0x7f0400de;
    public static final int compatEvelation = 0x7f0400df;
    /**
     * constraintSet, constraintSetEnd and constraintSetStart take 0x7f0400e0 to 0x7f0400e2. The
     * two constraint_referenced_ names that follow take 0x7f0400e3 and 0x7f0400e4.
     */
    public static final int constraintSet = 0x7f0400e0;
    public static final int constraintSetEnd = 0x7f0400e1;
    public static final int constraintSetStart = 0x7f0400e2;
    public static final int constraint_referenced_ids = 0x7f0400e3;
    public static final int constraint_referenced_tags = 0x7f0400e4;
    public static final int constraints = 0x7f0400e5;
    public static final int content = 0x7f0400e6;
    public static final int contentDescription = 0x7f0400e7;
    public static final int contentInsetEnd = 0x7f0400e8;
    public static final int contentInsetEndWithActions = 0x7f0400e9;
    public static final int contentInsetLeft = 0x7f0400ea;
    public static final int contentInsetRight = 0x7f0400eb;
    public static final int contentInsetStart = 0x7f0400ec;
    public static final int contentInsetStartWithNavigation = 0x7f0400ed;
    /**
     * Seven contentPadding fields run 0x7f0400ee to 0x7f0400f4. contentPaddingTop closes the range
     * before contentScrim at 0x7f0400f5.
     */
    public static final int contentPadding = 0x7f0400ee;
    public static final int contentPaddingBottom = 0x7f0400ef;
    public static final int contentPaddingEnd = 0x7f0400f0;
    public static final int contentPaddingLeft = 0x7f0400f1;
    public static final int contentPaddingRight = 0x7f0400f2;
    public static final int contentPaddingStart = 0x7f0400f3;
    public static final int contentPaddingTop = 0x7f0400f4;
    public static final int contentScrim = 0x7f0400f5;
    public static final int contrast = 0x7f0400f6;
    public static final int controlBackground = 0x7f0400f7;
    public static final int coordinatorLayoutStyle = 0x7f0400f8;
    /**
     * cornerFamily and its four corner variants take 0x7f0400f9 to 0x7f0400fd. cornerSize and its
     * four variants then take 0x7f0400ff to 0x7f040103, with cornerRadius at 0x7f0400fe between
     * the two groups.
     */
    public static final int cornerFamily = 0x7f0400f9;
    public static final int cornerFamilyBottomLeft = 0x7f0400fa;
    public static final int cornerFamilyBottomRight = 0x7f0400fb;
    public static final int cornerFamilyTopLeft = 0x7f0400fc;
    public static final int cornerFamilyTopRight = 0x7f0400fd;
    public static final int cornerRadius = 0x7f0400fe;
    public static final int cornerSize = 0x7f0400ff;
    public static final int cornerSizeBottomLeft = 0x7f040100;
    public static final int cornerSizeBottomRight = 0x7f040101;
    public static final int cornerSizeTopLeft = 0x7f040102;
    public static final int cornerSizeTopRight = 0x7f040103;
    public static final int counterEnabled = 0x7f040104;
    public static final int counterMaxLength = 0x7f040105;
    public static final int counterOverflowTextAppearance = 0x7f040106;
    public static final int counterOverflowTextColor = 0x7f040107;
    public static final int counterTextAppearance = 0x7f040108;
    public static final int counterTextColor = 0x7f040109;
    /**
     * Set to 0x7f04010a in the static block, between counterTextColor (0x7f040109) and the
     * 0x7f04010b of the next field. Another class that reads this field triggers AttrIds
     * initialization, which runs the whole static block, while reading counterTextColor does not.
     */
    public static final int countrySelectionSpinnerItem;
    public static final int criteoAdUnitHeight = 0x7f04010b;
    public static final int criteoAdUnitId = 0x7f04010c;
    public static final int criteoAdUnitWidth = 0x7f04010d;
    public static final int crossfade = 0x7f04010e;
    public static final int currentState = 0x7f04010f;
    public static final int curveFit = 0x7f040110;
    /**
     * Nine custom-prefixed fields take 0x7f040111 through 0x7f040119. customNavigationLayout, at
     * 0x7f040117, is part of the same run.
     */
    public static final int customBoolean = 0x7f040111;
    public static final int customColorDrawableValue = 0x7f040112;
    public static final int customColorValue = 0x7f040113;
    public static final int customDimension = 0x7f040114;
    public static final int customFloatValue = 0x7f040115;
    public static final int customIntegerValue = 0x7f040116;
    public static final int customNavigationLayout = 0x7f040117;
    public static final int customPixelDimension = 0x7f040118;
    public static final int customStringValue = 0x7f040119;
    public static final int datePickerButton = 0x7f04011a;
    public static final int datePickerTheme = 0x7f04011b;
    public static final int dayInvalidStyle = 0x7f04011c;
    public static final int daySelectedStyle = 0x7f04011d;
    public static final int dayStyle = 0x7f04011e;
    public static final int dayTodayStyle = 0x7f04011f;
    public static final int defaultDuration = 0x7f040120;
    public static final int defaultQueryHint = 0x7f040121;
    public static final int defaultState = 0x7f040122;
    public static final int defaultValue = 0x7f040123;
    public static final int deltaPolarAngle = 0x7f040124;
    public static final int deltaPolarRadius = 0x7f040125;
    public static final int dependency = 0x7f040126;
    public static final int deriveConstraintsFrom = 0x7f040127;
    public static final int description = 0x7f040128;
    /**
     * The dialog-prefixed fields from dialogBonusBarBottomBackground (0x7f040129) to
     * dialogVerifyPhoneError (0x7f040168) are 64 declarations on a 64-number span. Two of them,
     * dialogFragmentTheme and dialogTheme, are blank finals.
     */
    public static final int dialogBonusBarBottomBackground = 0x7f040129;
    public static final int dialogBonusBarButton = 0x7f04012a;
    public static final int dialogBonusBarHeaderBackground = 0x7f04012b;
    public static final int dialogBonusBarMessage = 0x7f04012c;
    public static final int dialogBonusBarTitle = 0x7f04012d;
    public static final int dialogCashOutButtonStyle = 0x7f04012e;
    public static final int dialogCashOutConfirmationTextColor = 0x7f04012f;
    public static final int dialogCashOutHeaderBackground = 0x7f040130;
    public static final int dialogCashOutImage = 0x7f040131;
    public static final int dialogCashOutMessageStyle = 0x7f040132;
    public static final int dialogCashOutTitleStyle = 0x7f040133;
    public static final int dialogCornerRadius = 0x7f040134;
    /**
     * Blank final set to 0x7f040135 in the static block, filling the slot between
     * dialogCornerRadius (0x7f040134) and dialogIcon (0x7f040136).
     */
    public static final int dialogFragmentTheme;
    public static final int dialogIcon = 0x7f040136;
    public static final int dialogInvitedBottomBackground = 0x7f040137;
    public static final int dialogInvitedEnterCode = 0x7f040138;
    public static final int dialogInvitedHeaderBackground = 0x7f040139;
    public static final int dialogInvitedHeaderImage = 0x7f04013a;
    public static final int dialogInvitedMessage = 0x7f04013b;
    public static final int dialogInvitedNotNow = 0x7f04013c;
    public static final int dialogInvitedTitle = 0x7f04013d;
    public static final int dialogLayout = 0x7f04013e;
    public static final int dialogLogInButton = 0x7f04013f;
    public static final int dialogLogInEmail = 0x7f040140;
    public static final int dialogLogInInput = 0x7f040141;
    public static final int dialogLogInMain = 0x7f040142;
    public static final int dialogLogInPassword = 0x7f040143;
    public static final int dialogLogInVisibility = 0x7f040144;
    public static final int dialogMessage = 0x7f040145;
    public static final int dialogNewBackStyle = 0x7f040146;
    public static final int dialogNewLabelBackground = 0x7f040147;
    public static final int dialogNewLabelTextColor = 0x7f040148;
    public static final int dialogNewLocationIcon = 0x7f040149;
    public static final int dialogNewMessageColor = 0x7f04014a;
    public static final int dialogNewNextStyle = 0x7f04014b;
    public static final int dialogNewTitle = 0x7f04014c;
    public static final int dialogPreferenceStyle = 0x7f04014d;
    public static final int dialogPreferredPadding = 0x7f04014e;
    public static final int dialogLanvoraBackground = 0x7f04014f;
    public static final int dialogLanvoraButton1 = 0x7f040150;
    public static final int dialogLanvoraButton2 = 0x7f040151;
    public static final int dialogLanvoraEditable = 0x7f040152;
    public static final int dialogLanvoraInput = 0x7f040153;
    public static final int dialogLanvoraMessage = 0x7f040154;
    public static final int dialogLanvoraTitle = 0x7f040155;
    public static final int dialogSurveyButtonStyle = 0x7f040156;
    public static final int dialogSurveyHeaderBackground = 0x7f040157;
    public static final int dialogSurveyMessageStyle = 0x7f040158;
    public static final int dialogSurveyTitleStyle = 0x7f040159;
    public static final int dialogSurveyValueTextColor = 0x7f04015a;
    /**
     * Blank final set to 0x7f04015b in the static block, between dialogSurveyValueTextColor
     * (0x7f04015a) and dialogTimerStyle (0x7f04015c). Until class initialization finishes, this
     * field holds the int default of 0.
     */
    public static final int dialogTheme;
    public static final int dialogTimerStyle = 0x7f04015c;
    public static final int dialogTimerTextStyle = 0x7f04015d;
    public static final int dialogTitle = 0x7f04015e;
    public static final int dialogTransparentTheme = 0x7f04015f;
    public static final int dialogUpdateInterestsHeaderBackground = 0x7f040160;
    public static final int dialogUpdateInterestsImage = 0x7f040161;
    public static final int dialogUpdateInterestsMessageStyle = 0x7f040162;
    public static final int dialogUpdateInterestsNegativeButtonStyle = 0x7f040163;
    public static final int dialogUpdateInterestsPositiveButtonStyle = 0x7f040164;
    public static final int dialogUpdateInterestsTitleStyle = 0x7f040165;
    public static final int dialogVerifyEmailEditable = 0x7f040166;
    public static final int dialogVerifyPhoneEditable = 0x7f040167;
    public static final int dialogVerifyPhoneError = 0x7f040168;
    public static final int disableDependentsState = 0x7f040169;
    public static final int displayOptions = 0x7f04016a;
    public static final int divider = 0x7f04016b;
    public static final int dividerHorizontal = 0x7f04016c;
    public static final int dividerPadding = 0x7f04016d;
    public static final int dividerVertical = 0x7f04016e;
    /**
     * The four doAndEarn fields take 0x7f04016f to 0x7f040172. dragDirection follows at
     * 0x7f040173.
     */
    public static final int doAndEarnArrowIcon = 0x7f04016f;
    public static final int doAndEarnButton = 0x7f040170;
    public static final int doAndEarnDescription = 0x7f040171;
    public static final int doAndEarnText = 0x7f040172;
    public static final int dragDirection = 0x7f040173;
    public static final int dragScale = 0x7f040174;
    public static final int dragThreshold = 0x7f040175;
    public static final int drawPath = 0x7f040176;
    /**
     * Nine drawable fields run from drawableBottomCompat (0x7f040177) to drawableTopCompat
     * (0x7f04017f). drawableSize and the two tint entries are interleaved within that span.
     */
    public static final int drawableBottomCompat = 0x7f040177;
    public static final int drawableEndCompat = 0x7f040178;
    public static final int drawableLeftCompat = 0x7f040179;
    public static final int drawableRightCompat = 0x7f04017a;
    public static final int drawableSize = 0x7f04017b;
    public static final int drawableStartCompat = 0x7f04017c;
    public static final int drawableTint = 0x7f04017d;
    public static final int drawableTintMode = 0x7f04017e;
    public static final int drawableTopCompat = 0x7f04017f;
    public static final int drawerArrowStyle = 0x7f040180;
    public static final int dropDownListViewStyle = 0x7f040181;
    public static final int dropdownListPreferredItemHeight = 0x7f040182;
    public static final int dropdownPreferenceStyle = 0x7f040183;
    public static final int duration = 0x7f040184;
    public static final int earnBackground = 0x7f040185;
    public static final int earnDescription = 0x7f040186;
    /**
     * earnDescriptionsArray and earnIconsArray take 0x7f040187 and 0x7f040188 from the static
     * block. earnTitle, declared between them and earnTitlesArray, keeps the literal 0x7f040189.
     * The stretch from earnDescription (0x7f040186) to editTextBackground (0x7f04018c) therefore
     * mixes both kinds of initialization.
     */
    public static final int earnDescriptionsArray;
    public static final int earnIconsArray;
    public static final int earnTitle = 0x7f040189;
    /**
     * earnTitlesArray gets 0x7f04018a and earnTitlesToEarnArray gets 0x7f04018b, both from the
     * static block. Because they are not compile-time constants, neither can be a switch case
     * label.
     */
    public static final int earnTitlesArray;
    public static final int earnTitlesToEarnArray;
    public static final int editTextBackground = 0x7f04018c;
    public static final int editTextColor = 0x7f04018d;
    public static final int editTextPreferenceStyle = 0x7f04018e;
    public static final int editTextStyle = 0x7f04018f;
    public static final int elevation = 0x7f040190;
    public static final int elevationOverlayColor = 0x7f040191;
    public static final int elevationOverlayEnabled = 0x7f040192;
    /**
     * emailAccountIcon (0x7f040193) and emailAddAccountIcon (0x7f040194) are assigned in the
     * static block, between elevationOverlayEnabled (0x7f040192) and enableControlView
     * (0x7f040195).
     */
    public static final int emailAccountIcon;
    public static final int emailAddAccountIcon;
    public static final int enableControlView = 0x7f040195;
    public static final int enableCopying = 0x7f040196;
    public static final int enableEdgeToEdge = 0x7f040197;
    public static final int enabled = 0x7f040198;
    /**
     * Six endIcon fields take 0x7f040199 through 0x7f04019e. enforceMaterialTheme comes next at
     * 0x7f04019f.
     */
    public static final int endIconCheckable = 0x7f040199;
    public static final int endIconContentDescription = 0x7f04019a;
    public static final int endIconDrawable = 0x7f04019b;
    public static final int endIconMode = 0x7f04019c;
    public static final int endIconTint = 0x7f04019d;
    public static final int endIconTintMode = 0x7f04019e;
    public static final int enforceMaterialTheme = 0x7f04019f;
    public static final int enforceTextAppearance = 0x7f0401a0;
    public static final int ensureMinTouchTargetSize = 0x7f0401a1;
    public static final int entries = 0x7f0401a2;
    public static final int entryValues = 0x7f0401a3;
    /**
     * Seven error-prefixed fields span 0x7f0401a4 to 0x7f0401aa. errorTextColor is the last of
     * them.
     */
    public static final int errorContentDescription = 0x7f0401a4;
    public static final int errorEnabled = 0x7f0401a5;
    public static final int errorIconDrawable = 0x7f0401a6;
    public static final int errorIconTint = 0x7f0401a7;
    public static final int errorIconTintMode = 0x7f0401a8;
    public static final int errorTextAppearance = 0x7f0401a9;
    public static final int errorTextColor = 0x7f0401aa;
    public static final int expandActivityOverflowButtonDrawable = 0x7f0401ab;
    public static final int expanded = 0x7f0401ac;
    public static final int expandedHintEnabled = 0x7f0401ad;
    public static final int expandedTitleGravity = 0x7f0401ae;
    public static final int expandedTitleMargin = 0x7f0401af;
    public static final int expandedTitleMarginBottom = 0x7f0401b0;
    public static final int expandedTitleMarginEnd = 0x7f0401b1;
    public static final int expandedTitleMarginStart = 0x7f0401b2;
    public static final int expandedTitleMarginTop = 0x7f0401b3;
    public static final int expandedTitleTextAppearance = 0x7f0401b4;
    public static final int extendMotionSpec = 0x7f0401b5;
    public static final int extendedFloatingActionButtonStyle = 0x7f0401b6;
    public static final int extraMultilineHeightEnabled = 0x7f0401b7;
    /**
     * Seven fab-prefixed fields take 0x7f0401b8 to 0x7f0401be. fabSize closes the run.
     */
    public static final int fabAlignmentMode = 0x7f0401b8;
    public static final int fabAnimationMode = 0x7f0401b9;
    public static final int fabCradleMargin = 0x7f0401ba;
    public static final int fabCradleRoundedCornerRadius = 0x7f0401bb;
    public static final int fabCradleVerticalOffset = 0x7f0401bc;
    public static final int fabCustomSize = 0x7f0401bd;
    public static final int fabSize = 0x7f0401be;
    public static final int fastScrollEnabled = 0x7f0401bf;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0401c0;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0401c1;
    public static final int fastScrollVerticalThumbDrawable = 0x7f0401c2;
    public static final int fastScrollVerticalTrackDrawable = 0x7f0401c3;
    public static final int firstBaselineToTopHeight = 0x7f0401c4;
    public static final int floatingActionButtonStyle = 0x7f0401c5;
    /**
     * The nineteen flow_ fields run from 0x7f0401c6 to 0x7f0401d8. flow_wrapMode, last, sits at
     * 0x7f0401d8 because 0x1c6 plus 18 is 0x1d8.
     */
    public static final int flow_firstHorizontalBias = 0x7f0401c6;
    public static final int flow_firstHorizontalStyle = 0x7f0401c7;
    public static final int flow_firstVerticalBias = 0x7f0401c8;
    public static final int flow_firstVerticalStyle = 0x7f0401c9;
    public static final int flow_horizontalAlign = 0x7f0401ca;
    public static final int flow_horizontalBias = 0x7f0401cb;
    public static final int flow_horizontalGap = 0x7f0401cc;
    public static final int flow_horizontalStyle = 0x7f0401cd;
    public static final int flow_lastHorizontalBias = 0x7f0401ce;
    public static final int flow_lastHorizontalStyle = 0x7f0401cf;
    public static final int flow_lastVerticalBias = 0x7f0401d0;
    public static final int flow_lastVerticalStyle = 0x7f0401d1;
    public static final int flow_maxElementsWrap = 0x7f0401d2;
    public static final int flow_padding = 0x7f0401d3;
    public static final int flow_verticalAlign = 0x7f0401d4;
    public static final int flow_verticalBias = 0x7f0401d5;
    public static final int flow_verticalGap = 0x7f0401d6;
    public static final int flow_verticalStyle = 0x7f0401d7;
    public static final int flow_wrapMode = 0x7f0401d8;
    /**
     * Twelve font-prefixed fields take 0x7f0401d9 through 0x7f0401e4. fontWeight is the last of
     * them.
     */
    public static final int font = 0x7f0401d9;
    public static final int fontFamily = 0x7f0401da;
    public static final int fontProviderAuthority = 0x7f0401db;
    public static final int fontProviderCerts = 0x7f0401dc;
    public static final int fontProviderFetchStrategy = 0x7f0401dd;
    public static final int fontProviderFetchTimeout = 0x7f0401de;
    public static final int fontProviderPackage = 0x7f0401df;
    public static final int fontProviderQuery = 0x7f0401e0;
    public static final int fontProviderSystemFontFamily = 0x7f0401e1;
    public static final int fontStyle = 0x7f0401e2;
    public static final int fontVariationSettings = 0x7f0401e3;
    public static final int fontWeight = 0x7f0401e4;
    public static final int forceApplySystemWindowInsetTop = 0x7f0401e5;
    public static final int forceClip = 0x7f0401e6;
    public static final int foregroundInsidePadding = 0x7f0401e7;
    public static final int fragment = 0x7f0401e8;
    public static final int fragmentRewardsOffers = 0x7f0401e9;
    public static final int fragmentRewardsOffersFrameLayout = 0x7f0401ea;
    public static final int framePosition = 0x7f0401eb;
    public static final int fyberItemOfferTypeBackgroundColor = 0x7f0401ec;
    public static final int fyberItemOfferTypeTextColor = 0x7f0401ed;
    public static final int fyberItemRewardBackgroundColor = 0x7f0401ee;
    public static final int fyberItemRewardTextColor = 0x7f0401ef;
    public static final int fyberItemTeaserColor = 0x7f0401f0;
    public static final int fyberItemTitleColor = 0x7f0401f1;
    /**
     * Blank final set to 0x7f0401f2 in the static block, one above the 0x7f0401f1 declared just
     * before it and one below the 0x7f0401f3 just after it.
     */
    public static final int fyberLogo;
    public static final int fyberOffersBackgroundColor = 0x7f0401f3;
    public static final int fyberOffersErrorBackground = 0x7f0401f4;
    public static final int fyberOffersErrorImageResource = 0x7f0401f5;
    public static final int fyberOffersErrorText = 0x7f0401f6;
    public static final int fyberOffersErrorTextColor = 0x7f0401f7;
    public static final int fyberOffersFyberLogo = 0x7f0401f8;
    public static final int fyberOffersInfoBackground = 0x7f0401f9;
    public static final int fyberOffersInfoIcon = 0x7f0401fa;
    public static final int fyberOffersInfoTextColor = 0x7f0401fb;
    public static final int fyberOffersPrivacyIcon = 0x7f0401fc;
    public static final int fyberOffersSupportIcon = 0x7f0401fd;
    public static final int fyberOffersSupportPrivacyTextColor = 0x7f0401fe;
    public static final int fyberOffersToolbarBackResource = 0x7f0401ff;
    public static final int fyberOffersToolbarColor = 0x7f040200;
    public static final int fyberOffersToolbarQuestionResource = 0x7f040201;
    public static final int fyberOffersToolbarTextBackground = 0x7f040202;
    public static final int fyberOffersToolbarTextContentColor = 0x7f040203;
    /**
     * Blank final set to 0x7f040204 in the static block, between the 0x7f040203 above it and
     * gapBetweenBars at 0x7f040205.
     */
    public static final int fyberSelector;
    public static final int gapBetweenBars = 0x7f040205;
    public static final int gestureInsetBottomIgnored = 0x7f040206;
    public static final int goIcon = 0x7f040207;
    public static final int googleExpressViewID = 0x7f040208;
    public static final int haloColor = 0x7f040209;
    public static final int haloRadius = 0x7f04020a;
    public static final int headerLayout = 0x7f04020b;
    public static final int height = 0x7f04020c;
    /**
     * Eleven help-prefixed fields run 0x7f04020d to 0x7f040217. helpTutorial closes the run before
     * helperText at 0x7f040218.
     */
    public static final int helpContactEmailButton = 0x7f04020d;
    public static final int helpContactEmailImage = 0x7f04020e;
    public static final int helpContactEmailText = 0x7f04020f;
    public static final int helpContactPhoneButton = 0x7f040210;
    public static final int helpContactPhoneImage = 0x7f040211;
    public static final int helpContactPhoneText = 0x7f040212;
    public static final int helpFAQ = 0x7f040213;
    public static final int helpLineSeparator = 0x7f040214;
    public static final int helpLineText = 0x7f040215;
    public static final int helpTopContainer = 0x7f040216;
    public static final int helpTutorial = 0x7f040217;
    public static final int helperText = 0x7f040218;
    public static final int helperTextEnabled = 0x7f040219;
    public static final int helperTextTextAppearance = 0x7f04021a;
    public static final int helperTextTextColor = 0x7f04021b;
    public static final int hideAnimationBehavior = 0x7f04021c;
    public static final int hideMotionSpec = 0x7f04021d;
    public static final int hideOnContentScroll = 0x7f04021e;
    public static final int hideOnScroll = 0x7f04021f;
    public static final int hintAnimationEnabled = 0x7f040220;
    public static final int hintEnabled = 0x7f040221;
    public static final int hintTextAppearance = 0x7f040222;
    public static final int hintTextColor = 0x7f040223;
    public static final int historyHeaderBackground = 0x7f040224;
    public static final int historyHeaderTextColor = 0x7f040225;
    /**
     * The home-prefixed fields from homeActionButton (0x7f040226) to homeVerificationButton
     * (0x7f040237) are eighteen declarations on eighteen values. homeAsUpIndicator is included
     * among them.
     */
    public static final int homeActionButton = 0x7f040226;
    public static final int homeAsUpIndicator = 0x7f040227;
    public static final int homeBackgroundColor = 0x7f040228;
    public static final int homeBalanceAmountText = 0x7f040229;
    public static final int homeBalanceBackground = 0x7f04022a;
    public static final int homeBalanceIcon = 0x7f04022b;
    public static final int homeBalanceLabelText = 0x7f04022c;
    public static final int homeCashOutButton = 0x7f04022d;
    public static final int homeHeaderLayout = 0x7f04022e;
    public static final int homeItemDelimiter = 0x7f04022f;
    public static final int homeLayout = 0x7f040230;
    public static final int homeReadNewsButton = 0x7f040231;
    public static final int homeSideMenu = 0x7f040232;
    public static final int homeTabsBackgroundColor = 0x7f040233;
    public static final int homeTabsDefaultTextColor = 0x7f040234;
    public static final int homeTabsIndicatorColor = 0x7f040235;
    public static final int homeTabsSelectedTextColor = 0x7f040236;
    public static final int homeVerificationButton = 0x7f040237;
    public static final int horizontalOffset = 0x7f040238;
    public static final int hoveredFocusedTranslationZ = 0x7f040239;
    /**
     * Ten icon-prefixed fields take 0x7f04023a to 0x7f040243. iconifiedByDefault is the last of
     * them.
     */
    public static final int icon = 0x7f04023a;
    public static final int iconEndPadding = 0x7f04023b;
    public static final int iconGravity = 0x7f04023c;
    public static final int iconPadding = 0x7f04023d;
    public static final int iconSize = 0x7f04023e;
    public static final int iconSpaceReserved = 0x7f04023f;
    public static final int iconStartPadding = 0x7f040240;
    public static final int iconTint = 0x7f040241;
    public static final int iconTintMode = 0x7f040242;
    public static final int iconifiedByDefault = 0x7f040243;
    public static final int image = 0x7f040244;
    public static final int imageAspectRatio = 0x7f040245;
    public static final int imageAspectRatioAdjust = 0x7f040246;
    public static final int imageButtonStyle = 0x7f040247;
    public static final int image_right = 0x7f040248;
    public static final int indeterminateAnimationType = 0x7f040249;
    public static final int indeterminateProgressStyle = 0x7f04024a;
    public static final int indicatorColor = 0x7f04024b;
    public static final int indicatorDirectionCircular = 0x7f04024c;
    public static final int indicatorDirectionLinear = 0x7f04024d;
    public static final int indicatorInset = 0x7f04024e;
    public static final int indicatorSize = 0x7f04024f;
    public static final int initialActivityCount = 0x7f040250;
    public static final int initialExpandedChildrenCount = 0x7f040251;
    public static final int insetForeground = 0x7f040252;
    /**
     * Nine invite-prefixed fields span 0x7f040253 to 0x7f04025b. isLightTheme follows at
     * 0x7f04025c.
     */
    public static final int inviteButton = 0x7f040253;
    public static final int inviteCode = 0x7f040254;
    public static final int inviteCopyIcon = 0x7f040255;
    public static final int inviteDetails = 0x7f040256;
    public static final int inviteHint = 0x7f040257;
    public static final int inviteImage = 0x7f040258;
    public static final int inviteInput = 0x7f040259;
    public static final int inviteText = 0x7f04025a;
    public static final int inviteTitle = 0x7f04025b;
    public static final int isLightTheme = 0x7f04025c;
    public static final int isMaterialTheme = 0x7f04025d;
    public static final int isPreferenceVisible = 0x7f04025e;
    public static final int isTranslucent = 0x7f04025f;
    public static final int itemBackground = 0x7f040260;
    /**
     * Thirteen itemCashOut fields (including the one spelled itemCashOurAirtimeBackground) take
     * 0x7f040261 through 0x7f04026d. The name is used exactly as declared.
     */
    public static final int itemCashOurAirtimeBackground = 0x7f040261;
    public static final int itemCashOutAirtimeColor = 0x7f040262;
    public static final int itemCashOutAirtimeDisabledBackground = 0x7f040263;
    public static final int itemCashOutAirtimeOfferBackground = 0x7f040264;
    public static final int itemCashOutCardView = 0x7f040265;
    public static final int itemCashOutCashOutItemText = 0x7f040266;
    public static final int itemCashOutDataBackground = 0x7f040267;
    public static final int itemCashOutDataDisabledBackground = 0x7f040268;
    public static final int itemCashOutDataOfferBackground = 0x7f040269;
    public static final int itemCashOutLayout = 0x7f04026a;
    public static final int itemCashOutPriceLabelColor = 0x7f04026b;
    public static final int itemCashOutRelativeLayout = 0x7f04026c;
    public static final int itemCashOutValidityLabelColor = 0x7f04026d;
    public static final int itemFillColor = 0x7f04026e;
    public static final int itemHistoryAmountColor = 0x7f04026f;
    public static final int itemHistoryButton = 0x7f040270;
    public static final int itemHistoryDelimiterColor = 0x7f040271;
    public static final int itemHistoryDescriptionColor = 0x7f040272;
    /**
     * Blank final set to 0x7f040273 in the static block, between itemHistoryDescriptionColor
     * (0x7f040272) and itemHistoryRunningColor (0x7f040274). It is one of two run-time-assigned
     * fields among the eight itemHistory entries.
     */
    public static final int itemHistoryGrey;
    public static final int itemHistoryRunningColor = 0x7f040274;
    public static final int itemHistoryTitleColor = 0x7f040275;
    /**
     * The second statically assigned itemHistory field, 0x7f040276. It follows
     * itemHistoryTitleColor (0x7f040275) and precedes itemHorizontalPadding (0x7f040277).
     */
    public static final int itemHistoryWarn;
    public static final int itemHorizontalPadding = 0x7f040277;
    public static final int itemHorizontalTranslationEnabled = 0x7f040278;
    public static final int itemIconPadding = 0x7f040279;
    public static final int itemIconSize = 0x7f04027a;
    public static final int itemIconTint = 0x7f04027b;
    public static final int itemMaxLines = 0x7f04027c;
    public static final int itemPadding = 0x7f04027d;
    public static final int itemRippleColor = 0x7f04027e;
    /**
     * Seven itemShape fields run 0x7f04027f to 0x7f040285. itemShapeInsetTop is the last.
     */
    public static final int itemShapeAppearance = 0x7f04027f;
    public static final int itemShapeAppearanceOverlay = 0x7f040280;
    public static final int itemShapeFillColor = 0x7f040281;
    public static final int itemShapeInsetBottom = 0x7f040282;
    public static final int itemShapeInsetEnd = 0x7f040283;
    public static final int itemShapeInsetStart = 0x7f040284;
    public static final int itemShapeInsetTop = 0x7f040285;
    public static final int itemSpacing = 0x7f040286;
    public static final int itemStrokeColor = 0x7f040287;
    public static final int itemStrokeWidth = 0x7f040288;
    public static final int itemTextAppearance = 0x7f040289;
    public static final int itemTextAppearanceActive = 0x7f04028a;
    public static final int itemTextAppearanceInactive = 0x7f04028b;
    public static final int itemTextColor = 0x7f04028c;
    public static final int itemTopAppBackground = 0x7f04028d;
    public static final int itemTopAppCategoryColor = 0x7f04028e;
    public static final int itemTopAppRatingStyle = 0x7f04028f;
    public static final int itemTopAppTitleColor = 0x7f040290;
    public static final int key = 0x7f040291;
    public static final int keyPositionType = 0x7f040292;
    public static final int keyboardIcon = 0x7f040293;
    public static final int keylines = 0x7f040294;
    public static final int labelBehavior = 0x7f040295;
    public static final int labelStyle = 0x7f040296;
    public static final int labelVisibilityMode = 0x7f040297;
    public static final int lastBaselineToBottomHeight = 0x7f040298;
    public static final int layout = 0x7f040299;
    public static final int layoutDescription = 0x7f04029a;
    public static final int layoutDuringTransition = 0x7f04029b;
    public static final int layoutManager = 0x7f04029c;
    public static final int layout_anchor = 0x7f04029d;
    public static final int layout_anchorGravity = 0x7f04029e;
    public static final int layout_behavior = 0x7f04029f;
    public static final int layout_collapseMode = 0x7f0402a0;
    public static final int layout_collapseParallaxMultiplier = 0x7f0402a1;
    public static final int layout_constrainedHeight = 0x7f0402a2;
    public static final int layout_constrainedWidth = 0x7f0402a3;
    /**
     * The forty layout_constraint fields take 0x7f0402a4 through 0x7f0402cb. 0x2a4 plus 39 gives
     * 0x2cb, so each field in this run has its own value.
     */
    public static final int layout_constraintBaseline_creator = 0x7f0402a4;
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0402a5;
    public static final int layout_constraintBottom_creator = 0x7f0402a6;
    public static final int layout_constraintBottom_toBottomOf = 0x7f0402a7;
    public static final int layout_constraintBottom_toTopOf = 0x7f0402a8;
    public static final int layout_constraintCircle = 0x7f0402a9;
    public static final int layout_constraintCircleAngle = 0x7f0402aa;
    public static final int layout_constraintCircleRadius = 0x7f0402ab;
    public static final int layout_constraintDimensionRatio = 0x7f0402ac;
    public static final int layout_constraintEnd_toEndOf = 0x7f0402ad;
    public static final int layout_constraintEnd_toStartOf = 0x7f0402ae;
    public static final int layout_constraintGuide_begin = 0x7f0402af;
    public static final int layout_constraintGuide_end = 0x7f0402b0;
    public static final int layout_constraintGuide_percent = 0x7f0402b1;
    public static final int layout_constraintHeight_default = 0x7f0402b2;
    public static final int layout_constraintHeight_max = 0x7f0402b3;
    public static final int layout_constraintHeight_min = 0x7f0402b4;
    public static final int layout_constraintHeight_percent = 0x7f0402b5;
    public static final int layout_constraintHorizontal_bias = 0x7f0402b6;
    public static final int layout_constraintHorizontal_chainStyle = 0x7f0402b7;
    public static final int layout_constraintHorizontal_weight = 0x7f0402b8;
    public static final int layout_constraintLeft_creator = 0x7f0402b9;
    public static final int layout_constraintLeft_toLeftOf = 0x7f0402ba;
    public static final int layout_constraintLeft_toRightOf = 0x7f0402bb;
    public static final int layout_constraintRight_creator = 0x7f0402bc;
    public static final int layout_constraintRight_toLeftOf = 0x7f0402bd;
    public static final int layout_constraintRight_toRightOf = 0x7f0402be;
    public static final int layout_constraintStart_toEndOf = 0x7f0402bf;
    public static final int layout_constraintStart_toStartOf = 0x7f0402c0;
    public static final int layout_constraintTag = 0x7f0402c1;
    public static final int layout_constraintTop_creator = 0x7f0402c2;
    public static final int layout_constraintTop_toBottomOf = 0x7f0402c3;
    public static final int layout_constraintTop_toTopOf = 0x7f0402c4;
    public static final int layout_constraintVertical_bias = 0x7f0402c5;
    public static final int layout_constraintVertical_chainStyle = 0x7f0402c6;
    public static final int layout_constraintVertical_weight = 0x7f0402c7;
    public static final int layout_constraintWidth_default = 0x7f0402c8;
    public static final int layout_constraintWidth_max = 0x7f0402c9;
    public static final int layout_constraintWidth_min = 0x7f0402ca;
    public static final int layout_constraintWidth_percent = 0x7f0402cb;
    public static final int layout_dodgeInsetEdges = 0x7f0402cc;
    /**
     * layout_editor_absoluteX and layout_editor_absoluteY take 0x7f0402cd and 0x7f0402ce, right
     * after layout_dodgeInsetEdges (0x7f0402cc).
     */
    public static final int layout_editor_absoluteX = 0x7f0402cd;
    public static final int layout_editor_absoluteY = 0x7f0402ce;
    /**
     * Six layout_goneMargin fields span 0x7f0402cf to 0x7f0402d4. layout_insetEdge follows at
     * 0x7f0402d5.
     */
    public static final int layout_goneMarginBottom = 0x7f0402cf;
    public static final int layout_goneMarginEnd = 0x7f0402d0;
    public static final int layout_goneMarginLeft = 0x7f0402d1;
    public static final int layout_goneMarginRight = 0x7f0402d2;
    public static final int layout_goneMarginStart = 0x7f0402d3;
    public static final int layout_goneMarginTop = 0x7f0402d4;
    public static final int layout_insetEdge = 0x7f0402d5;
    public static final int layout_keyline = 0x7f0402d6;
    public static final int layout_optimizationLevel = 0x7f0402d7;
    public static final int layout_scrollFlags = 0x7f0402d8;
    public static final int layout_scrollInterpolator = 0x7f0402d9;
    public static final int liftOnScroll = 0x7f0402da;
    public static final int liftOnScrollTargetViewId = 0x7f0402db;
    public static final int limitBoundsTo = 0x7f0402dc;
    public static final int lineHeight = 0x7f0402dd;
    public static final int lineSpacing = 0x7f0402de;
    public static final int linearProgressIndicatorStyle = 0x7f0402df;
    /**
     * Fifteen list-prefixed fields run from listChoiceBackgroundIndicator (0x7f0402e0) to
     * listPreferredItemPaddingStart (0x7f0402ee).
     */
    public static final int listChoiceBackgroundIndicator = 0x7f0402e0;
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f0402e1;
    public static final int listChoiceIndicatorSingleAnimated = 0x7f0402e2;
    public static final int listDividerAlertDialog = 0x7f0402e3;
    public static final int listItemLayout = 0x7f0402e4;
    public static final int listLayout = 0x7f0402e5;
    public static final int listMenuViewStyle = 0x7f0402e6;
    public static final int listPopupWindowStyle = 0x7f0402e7;
    public static final int listPreferredItemHeight = 0x7f0402e8;
    public static final int listPreferredItemHeightLarge = 0x7f0402e9;
    public static final int listPreferredItemHeightSmall = 0x7f0402ea;
    public static final int listPreferredItemPaddingEnd = 0x7f0402eb;
    public static final int listPreferredItemPaddingLeft = 0x7f0402ec;
    public static final int listPreferredItemPaddingRight = 0x7f0402ed;
    public static final int listPreferredItemPaddingStart = 0x7f0402ee;
    public static final int loadingHistoryText = 0x7f0402ef;
    /**
     * Blank final set to 0x7f0402f0 in the static block, between loadingHistoryText (0x7f0402ef)
     * and lockScreenBackground (0x7f0402f1). It is the only statically assigned field among the 54
     * lockScreen names, which span 0x7f0402f0 to 0x7f040325.
     */
    public static final int lockScreenArrow;
    public static final int lockScreenBackground = 0x7f0402f1;
    public static final int lockScreenBackground2 = 0x7f0402f2;
    public static final int lockScreenBannerLogo = 0x7f0402f3;
    public static final int lockScreenBannerTimeColor = 0x7f0402f4;
    public static final int lockScreenBannerTitleColor = 0x7f0402f5;
    public static final int lockScreenBonusImage = 0x7f0402f6;
    public static final int lockScreenCamera = 0x7f0402f7;
    public static final int lockScreenDate = 0x7f0402f8;
    public static final int lockScreenFacebookCTABackground = 0x7f0402f9;
    public static final int lockScreenFacebookContentColor = 0x7f0402fa;
    public static final int lockScreenFacebookTitleColor = 0x7f0402fb;
    public static final int lockScreenHoldToUnlockMessage = 0x7f0402fc;
    public static final int lockScreenHoldToUnlockStyle = 0x7f0402fd;
    public static final int lockScreenInviteFriendsBanner = 0x7f0402fe;
    public static final int lockScreenInviteFriendsMPU = 0x7f0402ff;
    public static final int lockScreenJoinNow = 0x7f040300;
    /**
     * Sixteen lockScreenMPU fields, from lockScreenMPU to lockScreenMPUTitle, take 0x7f040301
     * through 0x7f040310.
     */
    public static final int lockScreenMPU = 0x7f040301;
    public static final int lockScreenMPUBack = 0x7f040302;
    public static final int lockScreenMPUBackButtons = 0x7f040303;
    public static final int lockScreenMPUBackCenter = 0x7f040304;
    public static final int lockScreenMPUBackDescription = 0x7f040305;
    public static final int lockScreenMPUBackLeft = 0x7f040306;
    public static final int lockScreenMPUBackRight = 0x7f040307;
    public static final int lockScreenMPUImage = 0x7f040308;
    public static final int lockScreenMPUInfo = 0x7f040309;
    public static final int lockScreenMPULogo = 0x7f04030a;
    public static final int lockScreenMPUNoFreeRead = 0x7f04030b;
    public static final int lockScreenMPUNoFreeReadTextStyle = 0x7f04030c;
    public static final int lockScreenMPUPrepBackground = 0x7f04030d;
    public static final int lockScreenMPUPrepText = 0x7f04030e;
    public static final int lockScreenMPUReadButton = 0x7f04030f;
    public static final int lockScreenMPUTitle = 0x7f040310;
    public static final int lockScreenNewsOffMPU = 0x7f040311;
    public static final int lockScreenNextStoriesButton = 0x7f040312;
    public static final int lockScreenOutbrainLogoImage = 0x7f040313;
    public static final int lockScreenOutbrainReadImage = 0x7f040314;
    public static final int lockScreenPowerBarCompleteBanner = 0x7f040315;
    public static final int lockScreenPowerBarCompleteMPU = 0x7f040316;
    public static final int lockScreenPowerImage = 0x7f040317;
    public static final int lockScreenPrepBannerStyle = 0x7f040318;
    public static final int lockScreenProgressBar = 0x7f040319;
    public static final int lockScreenReadButton = 0x7f04031a;
    public static final int lockScreenReadText = 0x7f04031b;
    public static final int lockScreenReplacementMessage = 0x7f04031c;
    public static final int lockScreenReplacementTitle = 0x7f04031d;
    public static final int lockScreenLanvoraBannerIcon = 0x7f04031e;
    public static final int lockScreenLanvoraTextColor = 0x7f04031f;
    public static final int lockScreenTime = 0x7f040320;
    public static final int lockScreenUnitBackgroundColor = 0x7f040321;
    public static final int lockScreenUnlock = 0x7f040322;
    public static final int lockScreenUnlockBarBackground = 0x7f040323;
    public static final int lockScreenUnlockThumb = 0x7f040324;
    public static final int lockScreenWODLogo = 0x7f040325;
    public static final int logo = 0x7f040326;
    public static final int logoDescription = 0x7f040327;
    /**
     * The five materialAlertDialog fields take 0x7f040328 to 0x7f04032c. The fourteen
     * materialCalendar fields further down take 0x7f040330 to 0x7f04033d.
     */
    public static final int materialAlertDialogBodyTextStyle = 0x7f040328;
    public static final int materialAlertDialogTheme = 0x7f040329;
    public static final int materialAlertDialogTitleIconStyle = 0x7f04032a;
    public static final int materialAlertDialogTitlePanelStyle = 0x7f04032b;
    public static final int materialAlertDialogTitleTextStyle = 0x7f04032c;
    public static final int materialButtonOutlinedStyle = 0x7f04032d;
    public static final int materialButtonStyle = 0x7f04032e;
    public static final int materialButtonToggleGroupStyle = 0x7f04032f;
    public static final int materialCalendarDay = 0x7f040330;
    public static final int materialCalendarFullscreenTheme = 0x7f040331;
    public static final int materialCalendarHeaderCancelButton = 0x7f040332;
    public static final int materialCalendarHeaderConfirmButton = 0x7f040333;
    public static final int materialCalendarHeaderDivider = 0x7f040334;
    public static final int materialCalendarHeaderLayout = 0x7f040335;
    public static final int materialCalendarHeaderSelection = 0x7f040336;
    public static final int materialCalendarHeaderTitle = 0x7f040337;
    public static final int materialCalendarHeaderToggleButton = 0x7f040338;
    public static final int materialCalendarMonth = 0x7f040339;
    public static final int materialCalendarMonthNavigationButton = 0x7f04033a;
    public static final int materialCalendarStyle = 0x7f04033b;
    public static final int materialCalendarTheme = 0x7f04033c;
    public static final int materialCalendarYearNavigationButton = 0x7f04033d;
    public static final int materialCardViewStyle = 0x7f04033e;
    public static final int materialCircleRadius = 0x7f04033f;
    public static final int materialClockStyle = 0x7f040340;
    public static final int materialThemeOverlay = 0x7f040341;
    public static final int materialTimePickerStyle = 0x7f040342;
    public static final int materialTimePickerTheme = 0x7f040343;
    /**
     * Eleven max-prefixed fields run 0x7f040344 to 0x7f04034e. maxWidthPct is the last of them.
     */
    public static final int maxAcceleration = 0x7f040344;
    public static final int maxActionInlineWidth = 0x7f040345;
    public static final int maxButtonHeight = 0x7f040346;
    public static final int maxCharacterCount = 0x7f040347;
    public static final int maxHeight = 0x7f040348;
    public static final int maxHeightPct = 0x7f040349;
    public static final int maxImageSize = 0x7f04034a;
    public static final int maxLines = 0x7f04034b;
    public static final int maxVelocity = 0x7f04034c;
    public static final int maxWidth = 0x7f04034d;
    public static final int maxWidthPct = 0x7f04034e;
    public static final int measureWithLargestChild = 0x7f04034f;
    public static final int menu = 0x7f040350;
    public static final int menuGravity = 0x7f040351;
    /**
     * The message-prefixed fields from messageBack (0x7f040352) to messageYourBalance (0x7f04039c)
     * are 75 declarations on a 75-number span. Twenty of them carry literals and 55 are blank
     * finals filled in by the static block.
     */
    public static final int messageBack = 0x7f040352;
    public static final int messageCashOut = 0x7f040353;
    public static final int messageCashOutPriceToFormat = 0x7f040354;
    public static final int messageCashOutTypeToFormat = 0x7f040355;
    public static final int messageCashOutValidityToFormat = 0x7f040356;
    /**
     * Eleven blank finals from messageClose to messageErrorOfflineTitle take 0x7f040357 through
     * 0x7f040361 at run time. messageFreeRead, declared next, keeps the literal 0x7f040362.
     */
    public static final int messageClose;
    public static final int messageConfirm;
    public static final int messageConfirmNumber;
    public static final int messageConfirmNumberToFormat;
    public static final int messageContinue;
    public static final int messageCopiedToClipboard;
    public static final int messageEarn;
    public static final int messageEdit;
    public static final int messageEmptyEmailError;
    public static final int messageErrorOfflineMessage;
    public static final int messageErrorOfflineTitle;
    public static final int messageFreeRead = 0x7f040362;
    /**
     * Nine blank finals, ending with messageInvalidEmailError, take 0x7f040363 through 0x7f04036b.
     * messageInviteFriendsToFormat then resumes with the literal 0x7f04036c.
     */
    public static final int messageFyber;
    public static final int messageFyberDismissDialog;
    public static final int messageFyberErrorOfferwallInternet;
    public static final int messageFyberErrorTitle;
    public static final int messageFyberGenericError;
    public static final int messageFyberLoadingOfferwall;
    public static final int messageFyberLoadingOfferwallError;
    public static final int messageHistory;
    public static final int messageInvalidEmailError;
    public static final int messageInviteFriendsToFormat = 0x7f04036c;
    public static final int messageLoading = 0x7f04036d;
    /**
     * Blank final set to 0x7f04036e, between the literals messageLoading (0x7f04036d) and
     * messageNextStories (0x7f04036f).
     */
    public static final int messageMenu;
    public static final int messageNextStories = 0x7f04036f;
    /**
     * messageNoBlankMessage (0x7f040370) and messageNoBlankTitle (0x7f040371) are assigned in the
     * static block. The five literal messageNoNetwork fields follow on 0x7f040372 to 0x7f040376.
     */
    public static final int messageNoBlankMessage;
    public static final int messageNoBlankTitle;
    public static final int messageNoNetwork1 = 0x7f040372;
    public static final int messageNoNetwork2 = 0x7f040373;
    public static final int messageNoNetwork3 = 0x7f040374;
    public static final int messageNoNetwork4 = 0x7f040375;
    public static final int messageNoNetwork5 = 0x7f040376;
    /**
     * Nine blank finals, from messageNoSpaceMessage to messagePhoneNumber, take 0x7f040377 through
     * 0x7f04037f. messageRateMessage follows as the literal 0x7f040380.
     */
    public static final int messageNoSpaceMessage;
    public static final int messageNoSpaceTitle;
    public static final int messageNotMatchingPasswordsMessage;
    public static final int messageNotMatchingPasswordsTitle;
    public static final int messageNotNow;
    public static final int messageNumberVerifiedMessage;
    public static final int messageNumberVerifiedTitle;
    public static final int messageOK;
    public static final int messagePhoneNumber;
    public static final int messageRateMessage = 0x7f040380;
    /**
     * Four blank finals for the negative and positive rate texts take 0x7f040381 to 0x7f040384.
     * The literal messageRateTitle (0x7f040385) follows them.
     */
    public static final int messageRateNegativeMessage;
    public static final int messageRateNegativeTitle;
    public static final int messageRatePositiveMessage;
    public static final int messageRatePositiveTitle;
    public static final int messageRateTitle = 0x7f040385;
    public static final int messageRead = 0x7f040386;
    /**
     * messageServerErrorMessage, messageServerErrorTitle, messageShareCode and messageShareVia get
     * 0x7f040387 to 0x7f04038a in the static block. The two messageSurveyAvailable literals follow
     * on 0x7f04038b and 0x7f04038c.
     */
    public static final int messageServerErrorMessage;
    public static final int messageServerErrorTitle;
    public static final int messageShareCode;
    public static final int messageShareVia;
    public static final int messageSurveyAvailableMessage = 0x7f04038b;
    public static final int messageSurveyAvailableTitle = 0x7f04038c;
    /**
     * Eleven blank finals start here and end at messageVerifyPhoneTitle, taking 0x7f04038d through
     * 0x7f040397. A literal then follows on 0x7f040398.
     */
    public static final int messageTapjoy;
    public static final int messageTryAgain;
    public static final int messageTryAndEarn;
    public static final int messageVerificationErrorMessage;
    public static final int messageVerificationErrorTitle;
    public static final int messageVerifyEmail;
    public static final int messageVerifyEmailMessage;
    public static final int messageVerifyEmailTitle;
    public static final int messageVerifyPhone;
    public static final int messageVerifyPhoneMessage;
    public static final int messageVerifyPhoneTitle;
    public static final int messageVungle = 0x7f040398;
    /**
     * The last four blank finals of the message run, through messageYourBalance, take 0x7f040399
     * to 0x7f04039c. min follows with the literal 0x7f04039d.
     */
    public static final int messageWatchAndEarn;
    public static final int messageWeakSignalMessage;
    public static final int messageWeakSignalTitle;
    public static final int messageYourBalance;
    public static final int min = 0x7f04039d;
    public static final int minHeight = 0x7f04039e;
    public static final int minHideDelay = 0x7f04039f;
    public static final int minSeparation = 0x7f0403a0;
    public static final int minTouchTargetSize = 0x7f0403a1;
    public static final int minWidth = 0x7f0403a2;
    public static final int moPubAdSize = 0x7f0403a3;
    /**
     * Six mock_ fields span 0x7f0403a4 to 0x7f0403a9. motionDebug comes next at 0x7f0403aa.
     */
    public static final int mock_diagonalsColor = 0x7f0403a4;
    public static final int mock_label = 0x7f0403a5;
    public static final int mock_labelBackgroundColor = 0x7f0403a6;
    public static final int mock_labelColor = 0x7f0403a7;
    public static final int mock_showDiagonals = 0x7f0403a8;
    public static final int mock_showLabel = 0x7f0403a9;
    public static final int motionDebug = 0x7f0403aa;
    /**
     * The six motionDuration fields take 0x7f0403ab to 0x7f0403b0. The five motionEasing fields
     * continue on 0x7f0403b1 to 0x7f0403b5.
     */
    public static final int motionDurationLong1 = 0x7f0403ab;
    public static final int motionDurationLong2 = 0x7f0403ac;
    public static final int motionDurationMedium1 = 0x7f0403ad;
    public static final int motionDurationMedium2 = 0x7f0403ae;
    public static final int motionDurationShort1 = 0x7f0403af;
    public static final int motionDurationShort2 = 0x7f0403b0;
    public static final int motionEasingAccelerated = 0x7f0403b1;
    public static final int motionEasingDecelerated = 0x7f0403b2;
    public static final int motionEasingEmphasized = 0x7f0403b3;
    public static final int motionEasingLinear = 0x7f0403b4;
    public static final int motionEasingStandard = 0x7f0403b5;
    public static final int motionInterpolator = 0x7f0403b6;
    public static final int motionPath = 0x7f0403b7;
    public static final int motionPathRotate = 0x7f0403b8;
    public static final int motionProgress = 0x7f0403b9;
    public static final int motionStagger = 0x7f0403ba;
    public static final int motionTarget = 0x7f0403bb;
    public static final int motion_postLayoutCollision = 0x7f0403bc;
    public static final int motion_triggerOnCollision = 0x7f0403bd;
    public static final int moveWhenScrollAtTop = 0x7f0403be;
    public static final int multiChoiceItemLayout = 0x7f0403bf;
    public static final int navigationContentDescription = 0x7f0403c0;
    public static final int navigationIcon = 0x7f0403c1;
    public static final int navigationIconTint = 0x7f0403c2;
    public static final int navigationMode = 0x7f0403c3;
    public static final int navigationRailStyle = 0x7f0403c4;
    public static final int navigationViewStyle = 0x7f0403c5;
    public static final int negativeButtonText = 0x7f0403c6;
    public static final int nestedScrollFlags = 0x7f0403c7;
    public static final int nestedScrollViewStyle = 0x7f0403c8;
    public static final int nestedScrollable = 0x7f0403c9;
    /**
     * new1Image, new2Image and new3Image get 0x7f0403ca to 0x7f0403cc in the static block. These
     * values sit between nestedScrollable (0x7f0403c9) and newPrimaryColor (0x7f0403cd).
     */
    public static final int new1Image;
    public static final int new2Image;
    public static final int new3Image;
    public static final int newPrimaryColor = 0x7f0403cd;
    public static final int newProgressEmpty = 0x7f0403ce;
    public static final int newProgressFull = 0x7f0403cf;
    public static final int note = 0x7f0403d0;
    public static final int number = 0x7f0403d1;
    public static final int numericModifiers = 0x7f0403d2;
    /**
     * Six on-prefixed fields take 0x7f0403d3 through 0x7f0403d8. onTouchUp is the last of them.
     */
    public static final int onCross = 0x7f0403d3;
    public static final int onHide = 0x7f0403d4;
    public static final int onNegativeCross = 0x7f0403d5;
    public static final int onPositiveCross = 0x7f0403d6;
    public static final int onShow = 0x7f0403d7;
    public static final int onTouchUp = 0x7f0403d8;
    public static final int order = 0x7f0403d9;
    public static final int orderingFromXml = 0x7f0403da;
    public static final int overlapAnchor = 0x7f0403db;
    public static final int overlay = 0x7f0403dc;
    /**
     * Eight padding-prefixed fields run 0x7f0403dd to 0x7f0403e4. paddingTopSystemWindowInsets
     * closes the run.
     */
    public static final int paddingBottomNoButtons = 0x7f0403dd;
    public static final int paddingBottomSystemWindowInsets = 0x7f0403de;
    public static final int paddingEnd = 0x7f0403df;
    public static final int paddingLeftSystemWindowInsets = 0x7f0403e0;
    public static final int paddingRightSystemWindowInsets = 0x7f0403e1;
    public static final int paddingStart = 0x7f0403e2;
    public static final int paddingTopNoTitle = 0x7f0403e3;
    public static final int paddingTopSystemWindowInsets = 0x7f0403e4;
    public static final int panelBackground = 0x7f0403e5;
    public static final int panelMenuListTheme = 0x7f0403e6;
    public static final int panelMenuListWidth = 0x7f0403e7;
    /**
     * Five passwordToggle fields take 0x7f0403e8 to 0x7f0403ec. pathMotionArc follows at
     * 0x7f0403ed.
     */
    public static final int passwordToggleContentDescription = 0x7f0403e8;
    public static final int passwordToggleDrawable = 0x7f0403e9;
    public static final int passwordToggleEnabled = 0x7f0403ea;
    public static final int passwordToggleTint = 0x7f0403eb;
    public static final int passwordToggleTintMode = 0x7f0403ec;
    public static final int pathMotionArc = 0x7f0403ed;
    public static final int path_percent = 0x7f0403ee;
    public static final int percentHeight = 0x7f0403ef;
    public static final int percentWidth = 0x7f0403f0;
    public static final int percentX = 0x7f0403f1;
    public static final int percentY = 0x7f0403f2;
    public static final int perpendicularPath_percent = 0x7f0403f3;
    public static final int persistent = 0x7f0403f4;
    public static final int pivotAnchor = 0x7f0403f5;
    public static final int placeholderText = 0x7f0403f6;
    public static final int placeholderTextAppearance = 0x7f0403f7;
    public static final int placeholderTextColor = 0x7f0403f8;
    public static final int placeholder_emptyVisibility = 0x7f0403f9;
    public static final int popupMenuBackground = 0x7f0403fa;
    public static final int popupMenuStyle = 0x7f0403fb;
    public static final int popupTheme = 0x7f0403fc;
    public static final int popupWindowStyle = 0x7f0403fd;
    public static final int positiveButtonText = 0x7f0403fe;
    /**
     * Nine preference-prefixed fields span 0x7f0403ff to 0x7f040407. preferenceTheme is last.
     */
    public static final int preferenceCategoryStyle = 0x7f0403ff;
    public static final int preferenceCategoryTitleTextAppearance = 0x7f040400;
    public static final int preferenceFragmentCompatStyle = 0x7f040401;
    public static final int preferenceFragmentListStyle = 0x7f040402;
    public static final int preferenceFragmentStyle = 0x7f040403;
    public static final int preferenceInformationStyle = 0x7f040404;
    public static final int preferenceScreenStyle = 0x7f040405;
    public static final int preferenceStyle = 0x7f040406;
    public static final int preferenceTheme = 0x7f040407;
    public static final int prefixText = 0x7f040408;
    public static final int prefixTextAppearance = 0x7f040409;
    public static final int prefixTextColor = 0x7f04040a;
    public static final int preserveIconSpacing = 0x7f04040b;
    public static final int pressedTranslationZ = 0x7f04040c;
    public static final int progressBarPadding = 0x7f04040d;
    public static final int progressBarStyle = 0x7f04040e;
    /**
     * Nine promotions fields take 0x7f04040f through 0x7f040417. queryBackground follows at
     * 0x7f040418.
     */
    public static final int promotionsButton = 0x7f04040f;
    public static final int promotionsCode = 0x7f040410;
    public static final int promotionsImage = 0x7f040411;
    public static final int promotionsInput = 0x7f040412;
    public static final int promotionsInviteFriendsBackground = 0x7f040413;
    public static final int promotionsInviteFriendsDarkText = 0x7f040414;
    public static final int promotionsInviteFriendsIcon = 0x7f040415;
    public static final int promotionsInviteFriendsLightText = 0x7f040416;
    public static final int promotionsText = 0x7f040417;
    public static final int queryBackground = 0x7f040418;
    public static final int queryHint = 0x7f040419;
    public static final int queryPatterns = 0x7f04041a;
    public static final int radioButtonStyle = 0x7f04041b;
    public static final int rangeFillColor = 0x7f04041c;
    public static final int ratingBarStyle = 0x7f04041d;
    public static final int ratingBarStyleIndicator = 0x7f04041e;
    public static final int ratingBarStyleSmall = 0x7f04041f;
    /**
     * Five recommended fields take 0x7f040420 to 0x7f040424. recyclerViewStyle comes next at
     * 0x7f040425.
     */
    public static final int recommendedBackground = 0x7f040420;
    public static final int recommendedButton = 0x7f040421;
    public static final int recommendedImage = 0x7f040422;
    public static final int recommendedNote = 0x7f040423;
    public static final int recommendedTitle = 0x7f040424;
    public static final int recyclerViewStyle = 0x7f040425;
    public static final int region_heightLessThan = 0x7f040426;
    public static final int region_heightMoreThan = 0x7f040427;
    public static final int region_widthLessThan = 0x7f040428;
    public static final int region_widthMoreThan = 0x7f040429;
    /**
     * Fifteen resetPassword fields run from 0x7f04042a to 0x7f040438. resetPasswordTitle ends the
     * run.
     */
    public static final int resetPassword1 = 0x7f04042a;
    public static final int resetPassword2 = 0x7f04042b;
    public static final int resetPasswordBackground = 0x7f04042c;
    public static final int resetPasswordButton = 0x7f04042d;
    public static final int resetPasswordImage = 0x7f04042e;
    public static final int resetPasswordInput = 0x7f04042f;
    public static final int resetPasswordMessage = 0x7f040430;
    public static final int resetPasswordRequestBackground = 0x7f040431;
    public static final int resetPasswordRequestButton = 0x7f040432;
    public static final int resetPasswordRequestEmailField = 0x7f040433;
    public static final int resetPasswordRequestImage = 0x7f040434;
    public static final int resetPasswordRequestInput = 0x7f040435;
    public static final int resetPasswordRequestMessage = 0x7f040436;
    public static final int resetPasswordRequestTitle = 0x7f040437;
    public static final int resetPasswordTitle = 0x7f040438;
    public static final int reverseLayout = 0x7f040439;
    public static final int rippleColor = 0x7f04043a;
    public static final int round = 0x7f04043b;
    public static final int roundPercent = 0x7f04043c;
    public static final int saturation = 0x7f04043d;
    public static final int scopeUris = 0x7f04043e;
    public static final int scrimAnimationDuration = 0x7f04043f;
    public static final int scrimBackground = 0x7f040440;
    public static final int scrimVisibleHeightTrigger = 0x7f040441;
    public static final int searchHintIcon = 0x7f040442;
    public static final int searchIcon = 0x7f040443;
    public static final int searchViewStyle = 0x7f040444;
    public static final int seekBarIncrement = 0x7f040445;
    public static final int seekBarPreferenceStyle = 0x7f040446;
    public static final int seekBarStyle = 0x7f040447;
    public static final int selectable = 0x7f040448;
    public static final int selectableItemBackground = 0x7f040449;
    public static final int selectableItemBackgroundBorderless = 0x7f04044a;
    public static final int selectionRequired = 0x7f04044b;
    public static final int selectorFreeRead = 0x7f04044c;
    public static final int selectorRead = 0x7f04044d;
    public static final int selectorSize = 0x7f04044e;
    /**
     * Seventeen settings-prefixed fields take 0x7f04044f through 0x7f04045f. settingsVersion is
     * last.
     */
    public static final int settingsEarningAdverts = 0x7f04044f;
    public static final int settingsEarningOptions = 0x7f040450;
    public static final int settingsEarningWifi = 0x7f040451;
    public static final int settingsLineDescription = 0x7f040452;
    public static final int settingsLineNote = 0x7f040453;
    public static final int settingsLineSeparator = 0x7f040454;
    public static final int settingsLineText = 0x7f040455;
    public static final int settingsLineToggle = 0x7f040456;
    public static final int settingsLockScreen = 0x7f040457;
    public static final int settingsLogOut = 0x7f040458;
    public static final int settingsPrivacy = 0x7f040459;
    public static final int settingsPublicUserId = 0x7f04045a;
    public static final int settingsSound = 0x7f04045b;
    public static final int settingsTerms = 0x7f04045c;
    public static final int settingsThemes = 0x7f04045d;
    public static final int settingsUpdateInterests = 0x7f04045e;
    public static final int settingsVersion = 0x7f04045f;
    public static final int shapeAppearance = 0x7f040460;
    public static final int shapeAppearanceLargeComponent = 0x7f040461;
    public static final int shapeAppearanceMediumComponent = 0x7f040462;
    public static final int shapeAppearanceOverlay = 0x7f040463;
    public static final int shapeAppearanceSmallComponent = 0x7f040464;
    /**
     * The twenty shimmer_ fields run 0x7f040465 to 0x7f040478. 0x465 plus 19 is 0x478.
     */
    public static final int shimmer_auto_start = 0x7f040465;
    public static final int shimmer_base_alpha = 0x7f040466;
    public static final int shimmer_base_color = 0x7f040467;
    public static final int shimmer_clip_to_children = 0x7f040468;
    public static final int shimmer_colored = 0x7f040469;
    public static final int shimmer_direction = 0x7f04046a;
    public static final int shimmer_dropoff = 0x7f04046b;
    public static final int shimmer_duration = 0x7f04046c;
    public static final int shimmer_fixed_height = 0x7f04046d;
    public static final int shimmer_fixed_width = 0x7f04046e;
    public static final int shimmer_height_ratio = 0x7f04046f;
    public static final int shimmer_highlight_alpha = 0x7f040470;
    public static final int shimmer_highlight_color = 0x7f040471;
    public static final int shimmer_intensity = 0x7f040472;
    public static final int shimmer_repeat_count = 0x7f040473;
    public static final int shimmer_repeat_delay = 0x7f040474;
    public static final int shimmer_repeat_mode = 0x7f040475;
    public static final int shimmer_shape = 0x7f040476;
    public static final int shimmer_tilt = 0x7f040477;
    public static final int shimmer_width_ratio = 0x7f040478;
    public static final int shortcutMatchRequired = 0x7f040479;
    public static final int shouldDisableView = 0x7f04047a;
    public static final int showAnimationBehavior = 0x7f04047b;
    public static final int showAsAction = 0x7f04047c;
    public static final int showDelay = 0x7f04047d;
    public static final int showDividers = 0x7f04047e;
    public static final int showMotionSpec = 0x7f04047f;
    public static final int showPaths = 0x7f040480;
    public static final int showSeekBarValue = 0x7f040481;
    public static final int showText = 0x7f040482;
    public static final int showTitle = 0x7f040483;
    public static final int shrinkMotionSpec = 0x7f040484;
    /**
     * Twenty sideMenu fields take 0x7f040485 through 0x7f040498. sideMenuUserDetails, last, sits
     * just below signUp1Background at 0x7f040499.
     */
    public static final int sideMenuBottomText = 0x7f040485;
    public static final int sideMenuHeaderBackground = 0x7f040486;
    public static final int sideMenuHeaderEdit = 0x7f040487;
    public static final int sideMenuHeaderEmail = 0x7f040488;
    public static final int sideMenuHeaderImage = 0x7f040489;
    public static final int sideMenuHeaderName = 0x7f04048a;
    public static final int sideMenuHeaderOperator = 0x7f04048b;
    public static final int sideMenuHeaderPhoneNumber = 0x7f04048c;
    public static final int sideMenuHeaderRelativeLayout = 0x7f04048d;
    public static final int sideMenuHeaderVerify = 0x7f04048e;
    public static final int sideMenuHelpIcon = 0x7f04048f;
    public static final int sideMenuNameStyle = 0x7f040490;
    public static final int sideMenuProgressDrawable = 0x7f040491;
    public static final int sideMenuPromotionsIcon = 0x7f040492;
    public static final int sideMenuRatingBackground = 0x7f040493;
    public static final int sideMenuRatingText = 0x7f040494;
    public static final int sideMenuRecommendedIcon = 0x7f040495;
    public static final int sideMenuSettingsIcon = 0x7f040496;
    public static final int sideMenuTintColor = 0x7f040497;
    public static final int sideMenuUserDetails = 0x7f040498;
    /**
     * The signUp names from signUp1Background (0x7f040499) to signUpProgressIndicator (0x7f0404bc)
     * are 36 fields on 36 values. Nine of them are assigned in the static block, starting with
     * this pair at 0x7f040499 and 0x7f04049a.
     */
    public static final int signUp1Background;
    public static final int signUp1BackgroundError;
    public static final int signUp1Error = 0x7f04049b;
    public static final int signUp1ItemBackgroundSelector = 0x7f04049c;
    public static final int signUp1ItemImagesArray = 0x7f04049d;
    public static final int signUp1ItemTextColor = 0x7f04049e;
    public static final int signUp1Message = 0x7f04049f;
    public static final int signUp1Title = 0x7f0404a0;
    public static final int signUp2AgeBackground = 0x7f0404a1;
    public static final int signUp2AgeFilled = 0x7f0404a2;
    /**
     * signUp2AgeIcon (0x7f0404a3) and signUp2AgeIconError (0x7f0404a4) are set at run time. They
     * sit between the literals signUp2AgeFilled (0x7f0404a2) and signUp2AgePrompt (0x7f0404a5).
     */
    public static final int signUp2AgeIcon;
    public static final int signUp2AgeIconError;
    public static final int signUp2AgePrompt = 0x7f0404a5;
    /**
     * signUp2Background and signUp2BackgroundError get 0x7f0404a6 and 0x7f0404a7 in the static
     * block, just before signUp2ButtonFemale (0x7f0404a8).
     */
    public static final int signUp2Background;
    public static final int signUp2BackgroundError;
    public static final int signUp2ButtonFemale = 0x7f0404a8;
    public static final int signUp2ButtonMale = 0x7f0404a9;
    public static final int signUp2Error = 0x7f0404aa;
    public static final int signUp2Title = 0x7f0404ab;
    /**
     * signUp3Background and signUp3BackgroundError get 0x7f0404ac and 0x7f0404ad, between
     * signUp2Title (0x7f0404ab) and signUp3Email (0x7f0404ae).
     */
    public static final int signUp3Background;
    public static final int signUp3BackgroundError;
    public static final int signUp3Email = 0x7f0404ae;
    public static final int signUp3EmailField = 0x7f0404af;
    public static final int signUp3Error = 0x7f0404b0;
    public static final int signUp3Password = 0x7f0404b1;
    public static final int signUp3PasswordField = 0x7f0404b2;
    public static final int signUp3RepeatPassword = 0x7f0404b3;
    public static final int signUp3RepeatPasswordField = 0x7f0404b4;
    public static final int signUp3Title = 0x7f0404b5;
    public static final int signUp3Visibility = 0x7f0404b6;
    /**
     * Blank final set to 0x7f0404b7, between signUp3Visibility (0x7f0404b6) and signUpBackButton
     * (0x7f0404b8).
     */
    public static final int signUpArrow;
    public static final int signUpBackButton = 0x7f0404b8;
    public static final int signUpDoneButton = 0x7f0404b9;
    public static final int signUpNextButton = 0x7f0404ba;
    public static final int signUpProgressBar = 0x7f0404bb;
    public static final int signUpProgressIndicator = 0x7f0404bc;
    public static final int singleChoiceItemLayout = 0x7f0404bd;
    public static final int singleLine = 0x7f0404be;
    public static final int singleLineTitle = 0x7f0404bf;
    public static final int singleSelection = 0x7f0404c0;
    public static final int sizePercent = 0x7f0404c1;
    public static final int sliderStyle = 0x7f0404c2;
    public static final int snackbarButtonStyle = 0x7f0404c3;
    public static final int snackbarStyle = 0x7f0404c4;
    public static final int snackbarTextViewStyle = 0x7f0404c5;
    public static final int spanCount = 0x7f0404c6;
    public static final int spinBars = 0x7f0404c7;
    public static final int spinnerDropDownItemStyle = 0x7f0404c8;
    public static final int spinnerStyle = 0x7f0404c9;
    public static final int splitTrack = 0x7f0404ca;
    public static final int srcCompat = 0x7f0404cb;
    public static final int stackFromEnd = 0x7f0404cc;
    public static final int staggered = 0x7f0404cd;
    /**
     * Fourteen start-prefixed fields take 0x7f0404ce through 0x7f0404db. startTextTop is the last
     * of them.
     */
    public static final int startBackground = 0x7f0404ce;
    public static final int startForgottenPasswordText = 0x7f0404cf;
    public static final int startIconCheckable = 0x7f0404d0;
    public static final int startIconContentDescription = 0x7f0404d1;
    public static final int startIconDrawable = 0x7f0404d2;
    public static final int startIconTint = 0x7f0404d3;
    public static final int startIconTintMode = 0x7f0404d4;
    public static final int startLinkColor = 0x7f0404d5;
    public static final int startLogInButton = 0x7f0404d6;
    public static final int startSignUpButton = 0x7f0404d7;
    public static final int startTermsAndConditions = 0x7f0404d8;
    public static final int startText = 0x7f0404d9;
    public static final int startTextBottom = 0x7f0404da;
    public static final int startTextTop = 0x7f0404db;
    /**
     * The six state_ fields span 0x7f0404dc to 0x7f0404e1. statusBarBackground follows at
     * 0x7f0404e2.
     */
    public static final int state_above_anchor = 0x7f0404dc;
    public static final int state_collapsed = 0x7f0404dd;
    public static final int state_collapsible = 0x7f0404de;
    public static final int state_dragged = 0x7f0404df;
    public static final int state_liftable = 0x7f0404e0;
    public static final int state_lifted = 0x7f0404e1;
    public static final int statusBarBackground = 0x7f0404e2;
    public static final int statusBarForeground = 0x7f0404e3;
    public static final int statusBarScrim = 0x7f0404e4;
    public static final int strokeColor = 0x7f0404e5;
    public static final int strokeWidth = 0x7f0404e6;
    public static final int subMenuArrow = 0x7f0404e7;
    public static final int submitBackground = 0x7f0404e8;
    public static final int subtitle = 0x7f0404e9;
    public static final int subtitleCentered = 0x7f0404ea;
    public static final int subtitleTextAppearance = 0x7f0404eb;
    public static final int subtitleTextColor = 0x7f0404ec;
    public static final int subtitleTextStyle = 0x7f0404ed;
    public static final int suffixText = 0x7f0404ee;
    public static final int suffixTextAppearance = 0x7f0404ef;
    public static final int suffixTextColor = 0x7f0404f0;
    public static final int suggestionRowLayout = 0x7f0404f1;
    public static final int summary = 0x7f0404f2;
    public static final int summaryOff = 0x7f0404f3;
    public static final int summaryOn = 0x7f0404f4;
    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x7f0404f5;
    /**
     * Twelve switch-prefixed fields run 0x7f0404f6 to 0x7f040501. switchValueTextStyle closes the
     * run.
     */
    public static final int switchMinWidth = 0x7f0404f6;
    public static final int switchPadding = 0x7f0404f7;
    public static final int switchPreferenceCompatStyle = 0x7f0404f8;
    public static final int switchPreferenceStyle = 0x7f0404f9;
    public static final int switchStyle = 0x7f0404fa;
    public static final int switchTextAppearance = 0x7f0404fb;
    public static final int switchTextOff = 0x7f0404fc;
    public static final int switchTextOn = 0x7f0404fd;
    public static final int switchValueTextColor = 0x7f0404fe;
    public static final int switchValueTextFont = 0x7f0404ff;
    public static final int switchValueTextSize = 0x7f040500;
    public static final int switchValueTextStyle = 0x7f040501;
    /**
     * Twenty-seven tab-prefixed fields take 0x7f040502 through 0x7f04051c. tabUnboundedRipple is
     * the last of them.
     */
    public static final int tabBackground = 0x7f040502;
    public static final int tabContentStart = 0x7f040503;
    public static final int tabGravity = 0x7f040504;
    public static final int tabIconTint = 0x7f040505;
    public static final int tabIconTintMode = 0x7f040506;
    public static final int tabIndicator = 0x7f040507;
    public static final int tabIndicatorAnimationDuration = 0x7f040508;
    public static final int tabIndicatorAnimationMode = 0x7f040509;
    public static final int tabIndicatorColor = 0x7f04050a;
    public static final int tabIndicatorFullWidth = 0x7f04050b;
    public static final int tabIndicatorGravity = 0x7f04050c;
    public static final int tabIndicatorHeight = 0x7f04050d;
    public static final int tabInlineLabel = 0x7f04050e;
    public static final int tabMaxWidth = 0x7f04050f;
    public static final int tabMinWidth = 0x7f040510;
    public static final int tabMode = 0x7f040511;
    public static final int tabPadding = 0x7f040512;
    public static final int tabPaddingBottom = 0x7f040513;
    public static final int tabPaddingEnd = 0x7f040514;
    public static final int tabPaddingStart = 0x7f040515;
    public static final int tabPaddingTop = 0x7f040516;
    public static final int tabRippleColor = 0x7f040517;
    public static final int tabSelectedTextColor = 0x7f040518;
    public static final int tabStyle = 0x7f040519;
    public static final int tabTextAppearance = 0x7f04051a;
    public static final int tabTextColor = 0x7f04051b;
    public static final int tabUnboundedRipple = 0x7f04051c;
    /**
     * Two blank finals assigned 0x7f04051d and 0x7f04051e in the static block, between
     * tabUnboundedRipple (0x7f04051c) and targetId (0x7f04051f).
     */
    public static final int tapjoyLogo;
    public static final int tapjoySelector;
    public static final int targetId = 0x7f04051f;
    public static final int telltales_tailColor = 0x7f040520;
    public static final int telltales_tailScale = 0x7f040521;
    public static final int telltales_velocityMode = 0x7f040522;
    public static final int text = 0x7f040523;
    public static final int textAllCaps = 0x7f040524;
    /**
     * Twenty-two textAppearance fields run 0x7f040525 to 0x7f04053a. The six headline entries
     * among them occupy 0x7f040529 to 0x7f04052e.
     */
    public static final int textAppearanceBody1 = 0x7f040525;
    public static final int textAppearanceBody2 = 0x7f040526;
    public static final int textAppearanceButton = 0x7f040527;
    public static final int textAppearanceCaption = 0x7f040528;
    public static final int textAppearanceHeadline1 = 0x7f040529;
    public static final int textAppearanceHeadline2 = 0x7f04052a;
    public static final int textAppearanceHeadline3 = 0x7f04052b;
    public static final int textAppearanceHeadline4 = 0x7f04052c;
    public static final int textAppearanceHeadline5 = 0x7f04052d;
    public static final int textAppearanceHeadline6 = 0x7f04052e;
    public static final int textAppearanceLargePopupMenu = 0x7f04052f;
    public static final int textAppearanceLineHeightEnabled = 0x7f040530;
    public static final int textAppearanceListItem = 0x7f040531;
    public static final int textAppearanceListItemSecondary = 0x7f040532;
    public static final int textAppearanceListItemSmall = 0x7f040533;
    public static final int textAppearanceOverline = 0x7f040534;
    public static final int textAppearancePopupMenuHeader = 0x7f040535;
    public static final int textAppearanceSearchResultSubtitle = 0x7f040536;
    public static final int textAppearanceSearchResultTitle = 0x7f040537;
    public static final int textAppearanceSmallPopupMenu = 0x7f040538;
    public static final int textAppearanceSubtitle1 = 0x7f040539;
    public static final int textAppearanceSubtitle2 = 0x7f04053a;
    public static final int textColorAlertDialogListItem = 0x7f04053b;
    public static final int textColorSearchUrl = 0x7f04053c;
    public static final int textEndPadding = 0x7f04053d;
    public static final int textInputLayoutFocusedRectEnabled = 0x7f04053e;
    public static final int textInputStyle = 0x7f04053f;
    public static final int textLocale = 0x7f040540;
    public static final int textStartPadding = 0x7f040541;
    public static final int theme = 0x7f040542;
    /**
     * Eight colour-theme fields take 0x7f040543 through 0x7f04054a. themeDefaultSelector follows
     * at 0x7f04054b.
     */
    public static final int themeBlackBackgroundColor = 0x7f040543;
    public static final int themeBlackGradient = 0x7f040544;
    public static final int themeBlackSelector = 0x7f040545;
    public static final int themeBlackText = 0x7f040546;
    public static final int themeBlueBackgroundColor = 0x7f040547;
    public static final int themeBlueGradient = 0x7f040548;
    public static final int themeBlueSelector = 0x7f040549;
    public static final int themeBlueText = 0x7f04054a;
    public static final int themeDefaultSelector = 0x7f04054b;
    public static final int themeLineHeight = 0x7f04054c;
    public static final int themePhoneFrame = 0x7f04054d;
    public static final int themeSelectionMessage = 0x7f04054e;
    public static final int thickness = 0x7f04054f;
    /**
     * Eight thumb fields take 0x7f040550 to 0x7f040557. The seven tick fields that follow take
     * 0x7f040558 to 0x7f04055e.
     */
    public static final int thumbColor = 0x7f040550;
    public static final int thumbElevation = 0x7f040551;
    public static final int thumbRadius = 0x7f040552;
    public static final int thumbStrokeColor = 0x7f040553;
    public static final int thumbStrokeWidth = 0x7f040554;
    public static final int thumbTextPadding = 0x7f040555;
    public static final int thumbTint = 0x7f040556;
    public static final int thumbTintMode = 0x7f040557;
    public static final int tickColor = 0x7f040558;
    public static final int tickColorActive = 0x7f040559;
    public static final int tickColorInactive = 0x7f04055a;
    public static final int tickMark = 0x7f04055b;
    public static final int tickMarkTint = 0x7f04055c;
    public static final int tickMarkTintMode = 0x7f04055d;
    public static final int tickVisible = 0x7f04055e;
    public static final int tint = 0x7f04055f;
    public static final int tintMode = 0x7f040560;
    /**
     * Fifteen title-prefixed fields take 0x7f040561 through 0x7f04056f. titleTextStyle ends the
     * run.
     */
    public static final int title = 0x7f040561;
    public static final int titleCentered = 0x7f040562;
    public static final int titleCollapseMode = 0x7f040563;
    public static final int titleDelimiter = 0x7f040564;
    public static final int titleEnabled = 0x7f040565;
    public static final int titleMargin = 0x7f040566;
    public static final int titleMarginBottom = 0x7f040567;
    public static final int titleMarginEnd = 0x7f040568;
    public static final int titleMarginStart = 0x7f040569;
    public static final int titleMarginTop = 0x7f04056a;
    public static final int titleMargins = 0x7f04056b;
    public static final int titleStyle = 0x7f04056c;
    public static final int titleTextAppearance = 0x7f04056d;
    public static final int titleTextColor = 0x7f04056e;
    public static final int titleTextStyle = 0x7f04056f;
    public static final int toggle = 0x7f040570;
    public static final int toolbarId = 0x7f040571;
    public static final int toolbarNavigationButtonStyle = 0x7f040572;
    public static final int toolbarPopUpTheme = 0x7f040573;
    public static final int toolbarStyle = 0x7f040574;
    public static final int toolbarTheme = 0x7f040575;
    public static final int tooltipForegroundColor = 0x7f040576;
    public static final int tooltipFrameBackground = 0x7f040577;
    public static final int tooltipStyle = 0x7f040578;
    public static final int tooltipText = 0x7f040579;
    /**
     * Nine topApps fields span 0x7f04057a to 0x7f040582. touchAnchorId follows at 0x7f040583.
     */
    public static final int topAppsBackButtonStyle = 0x7f04057a;
    public static final int topAppsBackground = 0x7f04057b;
    public static final int topAppsMoreButtonBackground = 0x7f04057c;
    public static final int topAppsMoreButtonStyle = 0x7f04057d;
    public static final int topAppsMoreIcon = 0x7f04057e;
    public static final int topAppsMoreTextStyle = 0x7f04057f;
    public static final int topAppsTextStyle = 0x7f040580;
    public static final int topAppsTitle = 0x7f040581;
    public static final int topAppsWifiStyle = 0x7f040582;
    public static final int touchAnchorId = 0x7f040583;
    public static final int touchAnchorSide = 0x7f040584;
    public static final int touchRegionId = 0x7f040585;
    /**
     * Nine track fields take 0x7f040586 through 0x7f04058e. trackTintMode is the last.
     */
    public static final int track = 0x7f040586;
    public static final int trackColor = 0x7f040587;
    public static final int trackColorActive = 0x7f040588;
    public static final int trackColorInactive = 0x7f040589;
    public static final int trackCornerRadius = 0x7f04058a;
    public static final int trackHeight = 0x7f04058b;
    public static final int trackThickness = 0x7f04058c;
    public static final int trackTint = 0x7f04058d;
    public static final int trackTintMode = 0x7f04058e;
    public static final int transitionDisable = 0x7f04058f;
    public static final int transitionEasing = 0x7f040590;
    public static final int transitionFlags = 0x7f040591;
    public static final int transitionPathRotate = 0x7f040592;
    public static final int transitionShapeAppearance = 0x7f040593;
    public static final int triggerId = 0x7f040594;
    public static final int triggerReceiver = 0x7f040595;
    public static final int triggerSlack = 0x7f040596;
    /**
     * Blank final set to 0x7f040597 in the static block, between triggerSlack (0x7f040596) and
     * ttcIndex (0x7f040598).
     */
    public static final int tryEarnImage;
    public static final int ttcIndex = 0x7f040598;
    /**
     * Seventeen tutorial fields take 0x7f040599 to 0x7f0405a9. tutorialUnlockThumb is the last of
     * them.
     */
    public static final int tutorial4ButtonStyle = 0x7f040599;
    public static final int tutorial4Text1Style = 0x7f04059a;
    public static final int tutorial4Text2Style = 0x7f04059b;
    public static final int tutorialBackground = 0x7f04059c;
    public static final int tutorialBalanceBackground = 0x7f04059d;
    public static final int tutorialBalanceLabel = 0x7f04059e;
    public static final int tutorialBalanceValue = 0x7f04059f;
    public static final int tutorialBannerMusic = 0x7f0405a0;
    public static final int tutorialBannerNews = 0x7f0405a1;
    public static final int tutorialHeading = 0x7f0405a2;
    public static final int tutorialMPUMusic = 0x7f0405a3;
    public static final int tutorialMPUNews = 0x7f0405a4;
    public static final int tutorialNextStoriesButton = 0x7f0405a5;
    public static final int tutorialText1 = 0x7f0405a6;
    public static final int tutorialText2 = 0x7f0405a7;
    public static final int tutorialText3 = 0x7f0405a8;
    public static final int tutorialUnlockThumb = 0x7f0405a9;
    /**
     * Seventeen update-prefixed fields run from 0x7f0405aa to 0x7f0405ba. updateNotNowStyle closes
     * the run.
     */
    public static final int updateAvailableHeadLineStyle = 0x7f0405aa;
    public static final int updateAvailableTextStyle = 0x7f0405ab;
    public static final int updateAvailableVersionStyle = 0x7f0405ac;
    public static final int updateDirectDownloadStyle = 0x7f0405ad;
    public static final int updateGooglePlayStyle = 0x7f0405ae;
    public static final int updateHeaderBackground = 0x7f0405af;
    public static final int updateHeaderImage = 0x7f0405b0;
    public static final int updateHeaderImageBackground = 0x7f0405b1;
    public static final int updateInterestsApplyStyle = 0x7f0405b2;
    public static final int updateInterestsError = 0x7f0405b3;
    public static final int updateInterestsImages = 0x7f0405b4;
    public static final int updateInterestsItemBackground = 0x7f0405b5;
    public static final int updateInterestsItemTextColor = 0x7f0405b6;
    public static final int updateInterestsMinimumStyle = 0x7f0405b7;
    public static final int updateInterestsTextStyle = 0x7f0405b8;
    public static final int updateInterestsTitle = 0x7f0405b9;
    public static final int updateNotNowStyle = 0x7f0405ba;
    public static final int updatesContinuously = 0x7f0405bb;
    public static final int useCompatPadding = 0x7f0405bc;
    public static final int useMaterialThemeColors = 0x7f0405bd;
    public static final int useSimpleSummaryProvider = 0x7f0405be;
    /**
     * Four valueText fields take 0x7f0405bf to 0x7f0405c2. values follows at 0x7f0405c3.
     */
    public static final int valueTextColor = 0x7f0405bf;
    public static final int valueTextFont = 0x7f0405c0;
    public static final int valueTextSize = 0x7f0405c1;
    public static final int valueTextStyle = 0x7f0405c2;
    public static final int values = 0x7f0405c3;
    /**
     * verificationDialogCountryMessage (0x7f0405c4) and verificationDialogCountryTitle
     * (0x7f0405c5) are set at run time, between values (0x7f0405c3) and verifyEmailButtonText
     * (0x7f0405c6).
     */
    public static final int verificationDialogCountryMessage;
    public static final int verificationDialogCountryTitle;
    public static final int verifyEmailButtonText = 0x7f0405c6;
    public static final int verifyPhoneButtonText = 0x7f0405c7;
    public static final int verticalOffset = 0x7f0405c8;
    public static final int viewInflaterClass = 0x7f0405c9;
    public static final int viewType = 0x7f0405ca;
    public static final int visibilityMode = 0x7f0405cb;
    public static final int voiceIcon = 0x7f0405cc;
    public static final int vungleLogo = 0x7f0405cd;
    public static final int vungleSelector = 0x7f0405ce;
    public static final int warmth = 0x7f0405cf;
    /**
     * Blank final set to 0x7f0405d0, between warmth (0x7f0405cf) and waveDecay (0x7f0405d1). It is
     * the statically assigned field declared last.
     */
    public static final int watchEarnImage;
    /**
     * Five wave fields take 0x7f0405d1 through 0x7f0405d5. widgetLayout follows at 0x7f0405d6.
     */
    public static final int waveDecay = 0x7f0405d1;
    public static final int waveOffset = 0x7f0405d2;
    public static final int wavePeriod = 0x7f0405d3;
    public static final int waveShape = 0x7f0405d4;
    public static final int waveVariesBy = 0x7f0405d5;
    public static final int widgetLayout = 0x7f0405d6;
    /**
     * Ten window fields span 0x7f0405d7 to 0x7f0405e0. windowNoTitle is the last of them.
     */
    public static final int windowActionBar = 0x7f0405d7;
    public static final int windowActionBarOverlay = 0x7f0405d8;
    public static final int windowActionModeOverlay = 0x7f0405d9;
    public static final int windowFixedHeightMajor = 0x7f0405da;
    public static final int windowFixedHeightMinor = 0x7f0405db;
    public static final int windowFixedWidthMajor = 0x7f0405dc;
    public static final int windowFixedWidthMinor = 0x7f0405dd;
    public static final int windowMinWidthMajor = 0x7f0405de;
    public static final int windowMinWidthMinor = 0x7f0405df;
    public static final int windowNoTitle = 0x7f0405e0;
    public static final int yearSelectedStyle = 0x7f0405e1;
    public static final int yearStyle = 0x7f0405e2;
    /**
     * Last and largest value, 0x7f0405e3. 0x5e3 is 1507, so the range from 0x7f040000 holds 1508
     * numbers, the same as the count of fields declared.
     */
    public static final int yearTodayStyle = 0x7f0405e3;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Runs once, during class initialization. The JVM makes any other thread that touches
        // AttrIds wait until this block finishes, so such threads never see these fields at their
        // default 0. The assignments follow declaration order, though no line reads another field,
        // so their order does not affect the result.
        colorPrimary = 0x7f0400d5;
        countrySelectionSpinnerItem = 0x7f04010a;
        dialogFragmentTheme = 0x7f040135;
        dialogTheme = 0x7f04015b;
        // Each blank final must be assigned exactly once here. Deleting a line leaves that field
        // unassigned and fails compilation, and so does a second assignment to the same field.
        earnDescriptionsArray = 0x7f040187;
        earnIconsArray = 0x7f040188;
        earnTitlesArray = 0x7f04018a;
        earnTitlesToEarnArray = 0x7f04018b;
        // The two assignments here give 0x7f040193 and 0x7f040194. These values slot between
        // literal neighbours ending in 0x192 and 0x195.
        emailAccountIcon = 0x7f040193;
        emailAddAccountIcon = 0x7f040194;
        // Assigns 0x7f0401f2, and the next line assigns 0x7f040204. The seventeen numbers between
        // those two values all belong to literal fields.
        fyberLogo = 0x7f0401f2;
        fyberSelector = 0x7f040204;
        // 0x7f040273 and 0x7f040276 are three apart because the literals itemHistoryRunningColor
        // and itemHistoryTitleColor hold 0x7f040274 and 0x7f040275.
        itemHistoryGrey = 0x7f040273;
        itemHistoryWarn = 0x7f040276;
        // Assigns 0x7f0402f0; the next assignment jumps to 0x7f040357, since every value between
        // them belongs to a literal field.
        lockScreenArrow = 0x7f0402f0;
        // This is the first of 55 message assignments, covering 0x7f040357 up to 0x7f04039c. After
        // messageErrorOfflineTitle (0x7f040361) the next assignment is 0x7f040363, skipping
        // 0x7f040362, which belongs to the literal messageFreeRead.
        messageClose = 0x7f040357;
        messageConfirm = 0x7f040358;
        messageConfirmNumber = 0x7f040359;
        messageConfirmNumberToFormat = 0x7f04035a;
        messageContinue = 0x7f04035b;
        messageCopiedToClipboard = 0x7f04035c;
        messageEarn = 0x7f04035d;
        messageEdit = 0x7f04035e;
        messageEmptyEmailError = 0x7f04035f;
        messageErrorOfflineMessage = 0x7f040360;
        messageErrorOfflineTitle = 0x7f040361;
        // This starts a run of seven consecutive values, 0x7f040363 to 0x7f040369, that
        // messageHistory continues at 0x7f04036a.
        messageFyber = 0x7f040363;
        messageFyberDismissDialog = 0x7f040364;
        messageFyberErrorOfferwallInternet = 0x7f040365;
        messageFyberErrorTitle = 0x7f040366;
        messageFyberGenericError = 0x7f040367;
        messageFyberLoadingOfferwall = 0x7f040368;
        messageFyberLoadingOfferwallError = 0x7f040369;
        // messageHistory and messageInvalidEmailError take 0x7f04036a and 0x7f04036b. messageMenu
        // then jumps to 0x7f04036e because 0x7f04036c and 0x7f04036d are the literals
        // messageInviteFriendsToFormat and messageLoading.
        messageHistory = 0x7f04036a;
        messageInvalidEmailError = 0x7f04036b;
        messageMenu = 0x7f04036e;
        // After 0x7f040371 the next assignment is 0x7f040377. The five values skipped belong to
        // the literals messageNoNetwork1 through messageNoNetwork5.
        messageNoBlankMessage = 0x7f040370;
        messageNoBlankTitle = 0x7f040371;
        messageNoSpaceMessage = 0x7f040377;
        messageNoSpaceTitle = 0x7f040378;
        messageNotMatchingPasswordsMessage = 0x7f040379;
        messageNotMatchingPasswordsTitle = 0x7f04037a;
        messageNotNow = 0x7f04037b;
        messageNumberVerifiedMessage = 0x7f04037c;
        messageNumberVerifiedTitle = 0x7f04037d;
        messageOK = 0x7f04037e;
        messagePhoneNumber = 0x7f04037f;
        // Starts at 0x7f040381, one past messagePhoneNumber (0x7f04037f) plus the literal
        // messageRateMessage at 0x7f040380.
        messageRateNegativeMessage = 0x7f040381;
        messageRateNegativeTitle = 0x7f040382;
        messageRatePositiveMessage = 0x7f040383;
        messageRatePositiveTitle = 0x7f040384;
        // Resumes at 0x7f040387 after 0x7f040384, skipping the literals messageRateTitle
        // (0x7f040385) and messageRead (0x7f040386).
        messageServerErrorMessage = 0x7f040387;
        messageServerErrorTitle = 0x7f040388;
        messageShareCode = 0x7f040389;
        messageShareVia = 0x7f04038a;
        // Resumes at 0x7f04038d after messageShareVia (0x7f04038a), skipping the two literal
        // messageSurveyAvailable fields at 0x7f04038b and 0x7f04038c.
        messageTapjoy = 0x7f04038d;
        messageTryAgain = 0x7f04038e;
        messageTryAndEarn = 0x7f04038f;
        messageVerificationErrorMessage = 0x7f040390;
        messageVerificationErrorTitle = 0x7f040391;
        messageVerifyEmail = 0x7f040392;
        messageVerifyEmailMessage = 0x7f040393;
        messageVerifyEmailTitle = 0x7f040394;
        messageVerifyPhone = 0x7f040395;
        messageVerifyPhoneMessage = 0x7f040396;
        messageVerifyPhoneTitle = 0x7f040397;
        // Continues at 0x7f040399 after messageVerifyPhoneTitle (0x7f040397). 0x7f040398 belongs
        // to the literal declared between those two fields.
        messageWatchAndEarn = 0x7f040399;
        messageWeakSignalMessage = 0x7f04039a;
        messageWeakSignalTitle = 0x7f04039b;
        messageYourBalance = 0x7f04039c;
        // The three new image fields get 0x7f0403ca to 0x7f0403cc. Reading any of them from
        // another class runs this whole block first, if it has not already run.
        new1Image = 0x7f0403ca;
        new2Image = 0x7f0403cb;
        new3Image = 0x7f0403cc;
        // The nine signUp assignments come in runs of 2, 2, 2, 2 and 1: 0x499–0x49a, 0x4a3–0x4a4,
        // 0x4a6–0x4a7, 0x4ac–0x4ad and 0x4b7 (each prefixed 0x7f04). The literal signUp fields
        // fill the values in between.
        signUp1Background = 0x7f040499;
        signUp1BackgroundError = 0x7f04049a;
        signUp2AgeIcon = 0x7f0404a3;
        signUp2AgeIconError = 0x7f0404a4;
        signUp2Background = 0x7f0404a6;
        signUp2BackgroundError = 0x7f0404a7;
        signUp3Background = 0x7f0404ac;
        signUp3BackgroundError = 0x7f0404ad;
        signUpArrow = 0x7f0404b7;
        // The two assignments here take 0x7f04051d and 0x7f04051e. They are adjacent because no
        // literal field sits between the two declarations.
        tapjoyLogo = 0x7f04051d;
        tapjoySelector = 0x7f04051e;
        // Assigns 0x7f040597, then the verification pair takes 0x7f0405c4 and 0x7f0405c5.
        tryEarnImage = 0x7f040597;
        verificationDialogCountryMessage = 0x7f0405c4;
        verificationDialogCountryTitle = 0x7f0405c5;
        // Final assignment and largest run-time value, 0x7f0405d0. It is still below the last
        // literal, yearTodayStyle at 0x7f0405e3.
        watchEarnImage = 0x7f0405d0;
    }
}
