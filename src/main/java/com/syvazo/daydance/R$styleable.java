/*
 * Maps each named group of view attributes to an int array of attribute values, and each attribute
 * in a group to its position in that array. A field named Group_attr is an index that is valid
 * only for the array field named Group. When such an array is passed to an attribute lookup such
 * as obtainStyledAttributes, the returned TypedArray holds one slot per array entry, and the
 * matching index field selects the slot. Every array lists its values in ascending order, and each
 * group's indices run 0, 1, 2 and upward in that same order. Adding or removing an entry therefore
 * shifts every later index in that group. All state is static and shared, and there are no
 * methods.
 */
package com.syvazo.daydance;

/**
 * The class is final and its constructor is private, so nothing creates or extends it; it only
 * holds static fields. None of the fields is final, so none is a compile-time constant. Other code
 * reads the current value when it runs, these values cannot serve as switch case labels, and an
 * assignment from anywhere changes what every later reader sees.
 */
public final class R$styleable {
    /**
     * AdDetailBtnView_td_anim_duration through AdDetailBtnView_td_textsize take indices 0 to 6,
     * which pair with the 7 values in the AdDetailBtnView array. For example,
     * AdDetailBtnView_td_textsize is 6 and selects the last and largest value, 2130969885.
     * td_paddingbottom to td_paddingtop hold the consecutive values 2130969875 to 2130969878.
     */
    public static int AdDetailBtnView_td_anim_duration = 0;
    public static int AdDetailBtnView_td_drawable = 1;
    public static int AdDetailBtnView_td_paddingbottom = 2;
    public static int AdDetailBtnView_td_paddingleft = 3;
    public static int AdDetailBtnView_td_paddingright = 4;
    public static int AdDetailBtnView_td_paddingtop = 5;
    public static int AdDetailBtnView_td_textsize = 6;
    /**
     * Several groups, this one included, hold a single entry. For them index 0 is the only valid
     * slot, and reading any other index from the one-slot result is out of range.
     */
    public static int AdHomeFeedVideoView_new_user = 0;
    /**
     * Positions follow the ascending array values, not any pairing of the names. Here apt_maxAge
     * is 0 (2130968649) and apt_minAge is 1 (2130968650).
     */
    public static int AgePickerView_apt_maxAge = 0;
    public static int AgePickerView_apt_minAge = 1;
    public static int AlignTextView_altv_align = 0;
    public static int AnchorView_cust_background = 0;
    public static int AnchorView_hide_count = 1;
    public static int AnchorView_is_author = 2;
    public static int AnchorView_is_show_name = 3;
    /**
     * Each field name is the group name, an underscore, then the attribute name. Here the
     * attribute part itself starts with AnimationLoadingView, so the group name appears twice, and
     * references must keep both parts. The six indices 0 to 5 match the consecutive values
     * 2130968576 to 2130968581.
     */
    public static int AnimationLoadingView_AnimationLoadingView_indicatorColor = 0;
    public static int AnimationLoadingView_AnimationLoadingView_indicatorName = 1;
    public static int AnimationLoadingView_AnimationLoadingView_maxHeight = 2;
    public static int AnimationLoadingView_AnimationLoadingView_maxWidth = 3;
    public static int AnimationLoadingView_AnimationLoadingView_minHeight = 4;
    public static int AnimationLoadingView_AnimationLoadingView_minWidth = 5;
    public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
    public static int AppWidgetAttrs_appWidgetPadding = 1;
    public static int AppWidgetAttrs_appWidgetRadius = 2;
    public static int ArcProgressBar_circleColor = 0;
    public static int ArcProgressBar_radius = 1;
    public static int ArcProgressBar_ringColor = 2;
    public static int ArcProgressBar_strokeWidth = 3;
    public static int ArcProgressBar_textColor = 4;
    public static int ArrowView_arrowColor = 0;
    public static int ArrowView_arrowHeight = 1;
    public static int ArrowView_arrowWidth = 2;
    public static int ArrowView_direction = 3;
    public static int AudioControlView_view_layout = 0;
    public static int AvatarLiveView_avatar_height = 0;
    public static int AvatarLiveView_avatar_width = 1;
    public static int AvatarLiveView_bg_big = 2;
    public static int AvatarLiveView_bg_small = 3;
    public static int AvatarLiveView_margin_big = 4;
    public static int AvatarLiveView_margin_small = 5;
    public static int AvatarLiveView_tagimg = 6;
    /**
     * CircleImageView_radius_loss_width is 2 and selects 2130969655. ArcProgressBar_radius selects
     * 2130969654 from a different array, so the two names are not interchangeable even though the
     * values are adjacent.
     */
    public static int CircleImageView_border_color = 0;
    public static int CircleImageView_border_width = 1;
    public static int CircleImageView_radius_loss_width = 2;
    /**
     * The three android_ entries have the smallest values in their array, 16842766, 16843088 and
     * 16843296. Because arrays are sorted ascending, those values take indices 0 to 2, in the same
     * order as the fields.
     */
    public static int ClearableEditText_android_enabled = 0;
    public static int ClearableEditText_android_hint = 1;
    public static int ClearableEditText_android_inputType = 2;
    /**
     * ConsecutiveScrollerLayout_Layout is a separate group with its own 7-entry array, and its
     * indices restart at 0. So ConsecutiveScrollerLayout_Layout_layout_align and
     * ConsecutiveScrollerLayout_adjustHeightOffset are both 0, but they address different arrays:
     * 2130969304 in one and 2130968629 in the other.
     */
    public static int ConsecutiveScrollerLayout_Layout_layout_align = 0;
    public static int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 1;
    public static int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 2;
    public static int ConsecutiveScrollerLayout_Layout_layout_isSink = 3;
    public static int ConsecutiveScrollerLayout_Layout_layout_isSticky = 4;
    public static int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 5;
    public static int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 6;
    public static int ConsecutiveScrollerLayout_adjustHeightOffset = 0;
    public static int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 1;
    public static int ConsecutiveScrollerLayout_isPermanent = 2;
    public static int ConsecutiveScrollerLayout_stickyOffset = 3;
    public static int DashLine_dashColor = 0;
    public static int DashLine_dashGap = 1;
    public static int DashLine_dashLength = 2;
    public static int DashLine_dashOrientation = 3;
    public static int DashLine_dashThickness = 4;
    public static int DashLineTextView_dashLineColor = 0;
    public static int DashLineTextView_dashLineGap = 1;
    public static int DashLineTextView_dashLineHeight = 2;
    public static int DashLineTextView_dashLineWidth = 3;
    public static int DrawableCenterTextView_text_medium_style = 0;
    /**
     * EmptyLoadingView has 9 entries, indices 0 to 8. The values are not one run: error_text at 7
     * holds 2130969041, while show_empty_btn at 8 holds 2130969748. An index therefore cannot be
     * worked out from value differences; only the position in the array counts.
     */
    public static int EmptyLoadingView_empty_btn_text = 0;
    public static int EmptyLoadingView_empty_image = 1;
    public static int EmptyLoadingView_empty_image_height = 2;
    public static int EmptyLoadingView_empty_image_width = 3;
    public static int EmptyLoadingView_empty_text = 4;
    public static int EmptyLoadingView_empty_text_size = 5;
    public static int EmptyLoadingView_error_image = 6;
    public static int EmptyLoadingView_error_text = 7;
    public static int EmptyLoadingView_show_empty_btn = 8;
    public static int ExpandableTextView_etv_bold = 0;
    public static int ExpandableTextView_max_lines = 1;
    /**
     * ExpandableTextViewNew's 21 values are the unbroken run 2130969012 to 2130969032. For this
     * group alone, index equals value minus 2130969012; for example, ep_self_color is 2130969032
     * minus 2130969012, which is 20. Groups with gaps, such as EmptyLoadingView, do not follow
     * that rule.
     */
    public static int ExpandableTextViewNew_ep_background_text_color = 0;
    public static int ExpandableTextViewNew_ep_contract_color = 1;
    public static int ExpandableTextViewNew_ep_contract_text = 2;
    public static int ExpandableTextViewNew_ep_end_color = 3;
    public static int ExpandableTextViewNew_ep_expand_color = 4;
    public static int ExpandableTextViewNew_ep_expand_text = 5;
    public static int ExpandableTextViewNew_ep_link_color = 6;
    public static int ExpandableTextViewNew_ep_link_res = 7;
    public static int ExpandableTextViewNew_ep_max_line = 8;
    public static int ExpandableTextViewNew_ep_mention_color = 9;
    public static int ExpandableTextViewNew_ep_need_always_showright = 10;
    public static int ExpandableTextViewNew_ep_need_animation = 11;
    public static int ExpandableTextViewNew_ep_need_contract = 12;
    public static int ExpandableTextViewNew_ep_need_convert_url = 13;
    public static int ExpandableTextViewNew_ep_need_expand = 14;
    public static int ExpandableTextViewNew_ep_need_link = 15;
    public static int ExpandableTextViewNew_ep_need_mention = 16;
    public static int ExpandableTextViewNew_ep_need_radius = 17;
    public static int ExpandableTextViewNew_ep_need_self = 18;
    public static int ExpandableTextViewNew_ep_radius_background_color = 19;
    public static int ExpandableTextViewNew_ep_self_color = 20;
    /**
     * FlowLayout has 11 entries, with android_gravity at 0 holding the smallest value, 16842927.
     * lineSpacing at 10 holds 2130969392, and TagCloudLayout's array holds the same value at index
     * 2. So one value can sit at different positions in different groups, and an index must be
     * used only with its own group's array.
     */
    public static int FlowLayout_android_gravity = 0;
    public static int FlowLayout_flChildSpacing = 1;
    public static int FlowLayout_flChildSpacingForLastRow = 2;
    public static int FlowLayout_flFlow = 3;
    public static int FlowLayout_flMaxRows = 4;
    public static int FlowLayout_flMinChildSpacing = 5;
    public static int FlowLayout_flRowSpacing = 6;
    public static int FlowLayout_flRowVerticalGravity = 7;
    public static int FlowLayout_flRtl = 8;
    public static int FlowLayout_itemSpacing = 9;
    public static int FlowLayout_lineSpacing = 10;
    /**
     * GiftCounterTextView has 14 entries spread over several separate runs of values. foreground
     * is 0 (2130969121) and typeface is 13 (2130970025).
     */
    public static int GiftCounterTextView_foreground = 0;
    public static int GiftCounterTextView_giftstrokeJoinStyle = 1;
    public static int GiftCounterTextView_giftstrokeMiter = 2;
    public static int GiftCounterTextView_innerShadowColor = 3;
    public static int GiftCounterTextView_innerShadowDx = 4;
    public static int GiftCounterTextView_innerShadowDy = 5;
    public static int GiftCounterTextView_innerShadowRadius = 6;
    public static int GiftCounterTextView_outerShadowColor = 7;
    public static int GiftCounterTextView_outerShadowDx = 8;
    public static int GiftCounterTextView_outerShadowDy = 9;
    public static int GiftCounterTextView_outerShadowRadius = 10;
    /**
     * strokeColor is 11 and selects 2130969799, and strokeWidth2 is 12 and selects 2130969801. The
     * value between them, 2130969800, appears only in ArcProgressBar's array, at
     * ArcProgressBar_strokeWidth, index 3.
     */
    public static int GiftCounterTextView_strokeColor = 11;
    public static int GiftCounterTextView_strokeWidth2 = 12;
    public static int GiftCounterTextView_typeface = 13;
    public static int HIndicator_hi_bgColor = 0;
    public static int HIndicator_hi_indicatorColor = 1;
    /**
     * The 7 HeightPickerView values are the unbroken run 2130969203 to 2130969209. hpt_textSize,
     * at index 6, is the last.
     */
    public static int HeightPickerView_hpt_currentValueColor = 0;
    public static int HeightPickerView_hpt_defaultHeight = 1;
    public static int HeightPickerView_hpt_maxHeight = 2;
    public static int HeightPickerView_hpt_minHeight = 3;
    public static int HeightPickerView_hpt_scaleLineColor = 4;
    public static int HeightPickerView_hpt_textColor = 5;
    public static int HeightPickerView_hpt_textSize = 6;
    public static int HomeBottomView_hb_normalImageSource = 0;
    public static int HomeBottomView_hb_normalTextColor = 1;
    public static int HomeBottomView_hb_normalTextSize = 2;
    public static int HomeBottomView_hb_select = 3;
    public static int HomeBottomView_hb_selectImageSource = 4;
    public static int HomeBottomView_hb_selectTextColor = 5;
    public static int HomeBottomView_hb_selectTextSize = 6;
    public static int HomeBottomView_hb_space = 7;
    public static int HomeBottomView_hb_text = 8;
    public static int IndicatorView_dotRadius = 0;
    public static int IndicatorView_dotSpacing = 1;
    public static int IndicatorView_normalDotColor = 2;
    public static int IndicatorView_selectedDotColor = 3;
    /**
     * ItemTabsView fields are declared before ItemTabView fields, while their arrays are declared
     * in the other order. Declaration order carries no meaning; only the pairing of a field's
     * prefix with the array of that name does.
     */
    public static int ItemTabsView_columns = 0;
    public static int ItemTabsView_is_show_line = 1;
    public static int ItemTabsView_titles = 2;
    public static int ItemTabsView_tv_bg_color = 3;
    public static int ItemTabView_tab_backgroundcolor = 0;
    public static int ItemTabView_tab_layout = 1;
    public static int LikeView_likeIVHeight = 0;
    public static int LikeView_likeIVWidth = 1;
    public static int LikeView_likeTVColor = 2;
    public static int LikeView_likeTVMargin = 3;
    public static int LikeView_likeTVSize = 4;
    public static int LikeView_orientation = 5;
    public static int LiveBottomMenuChild_live_bottom_image = 0;
    public static int LrcView_lrcAnimationDuration = 0;
    public static int LrcView_lrcCurTextSize = 1;
    public static int LrcView_lrcCurrentTextColor = 2;
    public static int LrcView_lrcDividerHeight = 3;
    public static int LrcView_lrcLabel = 4;
    public static int LrcView_lrcNormalTextColor = 5;
    public static int LrcView_lrcPadding = 6;
    public static int LrcView_lrcTextSize = 7;
    public static int MaxHeightRecyclerView_maxHeight = 0;
    /**
     * NumberCircleProgressBar's max, at 0, holds 2130969468, and the other eight run without gaps
     * from 2130969600. Despite that jump, the indices stay dense from 0 to 8, since an index is a
     * position and not a value offset.
     */
    public static int NumberCircleProgressBar_max = 0;
    public static int NumberCircleProgressBar_progress = 1;
    public static int NumberCircleProgressBar_progress_circle_radius = 2;
    public static int NumberCircleProgressBar_progress_fill_mode = 3;
    public static int NumberCircleProgressBar_progress_reached_color = 4;
    public static int NumberCircleProgressBar_progress_text_color = 5;
    public static int NumberCircleProgressBar_progress_text_size = 6;
    public static int NumberCircleProgressBar_progress_text_visibility = 7;
    public static int NumberCircleProgressBar_progress_unreached_color = 8;
    /**
     * PagerSlidingTabStrip's 12 values run without gaps from 2130969613 to 2130969624.
     * pstsdividerWidth, whose name has a lowercase d, sits last at 11, after pstsUnderlineHeight
     * at 10. Sorting these names without regard to case would therefore not give index order.
     */
    public static int PagerSlidingTabStrip_pstsDividerColor = 0;
    public static int PagerSlidingTabStrip_pstsDividerPadding = 1;
    public static int PagerSlidingTabStrip_pstsIndicatorColor = 2;
    public static int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
    public static int PagerSlidingTabStrip_pstsScrollOffset = 4;
    public static int PagerSlidingTabStrip_pstsShouldExpand = 5;
    public static int PagerSlidingTabStrip_pstsTabBackground = 6;
    public static int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7;
    public static int PagerSlidingTabStrip_pstsTextAllCaps = 8;
    public static int PagerSlidingTabStrip_pstsUnderlineColor = 9;
    public static int PagerSlidingTabStrip_pstsUnderlineHeight = 10;
    public static int PagerSlidingTabStrip_pstsdividerWidth = 11;
    public static int PullToZoomView_contentView = 0;
    public static int PullToZoomView_headerView = 1;
    public static int PullToZoomView_isHeaderParallax = 2;
    public static int PullToZoomView_zoomView = 3;
    /**
     * QuViewFanProgressBar has 14 entries, indices 0 to 13. internalRadius, at 8, holds
     * 2130969261, while RangeSeekBar_internalPadding holds 2130969260 in another array.
     */
    public static int QuViewFanProgressBar_centerX = 0;
    public static int QuViewFanProgressBar_centerY = 1;
    public static int QuViewFanProgressBar_circleMaxProgress = 2;
    public static int QuViewFanProgressBar_circleProgress = 3;
    public static int QuViewFanProgressBar_initStyle = 4;
    public static int QuViewFanProgressBar_internalAlpha = 5;
    public static int QuViewFanProgressBar_internalBackgroundColor = 6;
    public static int QuViewFanProgressBar_internalDirection = 7;
    public static int QuViewFanProgressBar_internalRadius = 8;
    public static int QuViewFanProgressBar_outAlpha = 9;
    public static int QuViewFanProgressBar_outBackgroundColor = 10;
    public static int QuViewFanProgressBar_outDirection = 11;
    public static int QuViewFanProgressBar_outRadius = 12;
    public static int QuViewFanProgressBar_startAngle = 13;
    /**
     * RangeSeekBar has 26 entries, indices 0 to 25. The values skip some numbers inside runs:
     * 2130969949 is followed by 2130969951. valuesAboveThumbs, at 25, is the largest value,
     * 2130970047.
     */
    public static int RangeSeekBar_absoluteMaxValue = 0;
    public static int RangeSeekBar_absoluteMinValue = 1;
    public static int RangeSeekBar_activateOnDefaultValues = 2;
    public static int RangeSeekBar_activeColor = 3;
    public static int RangeSeekBar_alwaysActive = 4;
    public static int RangeSeekBar_barHeight = 5;
    public static int RangeSeekBar_defaultColor = 6;
    public static int RangeSeekBar_internalPadding = 7;
    public static int RangeSeekBar_showLabelmax = 8;
    public static int RangeSeekBar_showLabelmin = 9;
    public static int RangeSeekBar_showLabels = 10;
    public static int RangeSeekBar_singleThumb = 11;
    public static int RangeSeekBar_textAboveThumbsColor = 12;
    public static int RangeSeekBar_thumbDisabled = 13;
    public static int RangeSeekBar_thumbDisabledA = 14;
    public static int RangeSeekBar_thumbNormal = 15;
    public static int RangeSeekBar_thumbNormalA = 16;
    public static int RangeSeekBar_thumbPositionMode = 17;
    public static int RangeSeekBar_thumbPressed = 18;
    public static int RangeSeekBar_thumbPressedA = 19;
    public static int RangeSeekBar_thumbShadow = 20;
    public static int RangeSeekBar_thumbShadowBlur = 21;
    public static int RangeSeekBar_thumbShadowColor = 22;
    public static int RangeSeekBar_thumbShadowXOffset = 23;
    public static int RangeSeekBar_thumbShadowYOffset = 24;
    public static int RangeSeekBar_valuesAboveThumbs = 25;
    public static int RCAttrs_clip_background = 0;
    public static int RCAttrs_round_as_circle = 1;
    public static int RCAttrs_round_corner = 2;
    public static int RCAttrs_round_corner_bottom_left = 3;
    public static int RCAttrs_round_corner_bottom_right = 4;
    public static int RCAttrs_round_corner_top_left = 5;
    public static int RCAttrs_round_corner_top_right = 6;
    public static int RCAttrs_stroke_color = 7;
    public static int RCAttrs_stroke_width = 8;
    /**
     * RoundCornerImageView has 5 entries. corner_radius at 0 holds 2130968912, apart from the four
     * corner values at 1 to 4.
     */
    public static int RoundCornerImageView_corner_radius = 0;
    public static int RoundCornerImageView_left_bottom_corner_radius = 1;
    public static int RoundCornerImageView_left_top_corner_radius = 2;
    public static int RoundCornerImageView_right_bottom_corner_radius = 3;
    public static int RoundCornerImageView_right_top_corner_radius = 4;
    public static int ScrollLayout_header_margin_top = 0;
    public static int SelectedSeekBar_ssb_draw = 0;
    /**
     * ShadowLayout is the largest group, with 32 entries and indices 0 to 31. clickable, at 0,
     * holds 2130968837. Indices 1 to 31 map to the unbroken run 2130969168 to 2130969198, so each
     * of those values is 2130969167 plus its index. For example, hl_shadowColor at 13 selects
     * 2130969180.
     */
    public static int ShadowLayout_clickable = 0;
    public static int ShadowLayout_hl_angle = 1;
    public static int ShadowLayout_hl_bindTextView = 2;
    public static int ShadowLayout_hl_centerColor = 3;
    public static int ShadowLayout_hl_cornerRadius = 4;
    public static int ShadowLayout_hl_cornerRadius_leftBottom = 5;
    public static int ShadowLayout_hl_cornerRadius_leftTop = 6;
    public static int ShadowLayout_hl_cornerRadius_rightBottom = 7;
    public static int ShadowLayout_hl_cornerRadius_rightTop = 8;
    public static int ShadowLayout_hl_endColor = 9;
    public static int ShadowLayout_hl_layoutBackground = 10;
    public static int ShadowLayout_hl_layoutBackground_clickFalse = 11;
    public static int ShadowLayout_hl_layoutBackground_true = 12;
    public static int ShadowLayout_hl_shadowColor = 13;
    public static int ShadowLayout_hl_shadowHidden = 14;
    public static int ShadowLayout_hl_shadowHiddenBottom = 15;
    public static int ShadowLayout_hl_shadowHiddenLeft = 16;
    public static int ShadowLayout_hl_shadowHiddenRight = 17;
    public static int ShadowLayout_hl_shadowHiddenTop = 18;
    public static int ShadowLayout_hl_shadowLimit = 19;
    public static int ShadowLayout_hl_shadowOffsetX = 20;
    public static int ShadowLayout_hl_shadowOffsetY = 21;
    public static int ShadowLayout_hl_shadowSymmetry = 22;
    public static int ShadowLayout_hl_shapeMode = 23;
    public static int ShadowLayout_hl_startColor = 24;
    public static int ShadowLayout_hl_strokeColor = 25;
    public static int ShadowLayout_hl_strokeColor_true = 26;
    public static int ShadowLayout_hl_strokeWith = 27;
    public static int ShadowLayout_hl_text = 28;
    public static int ShadowLayout_hl_textColor = 29;
    public static int ShadowLayout_hl_textColor_true = 30;
    public static int ShadowLayout_hl_text_true = 31;
    /**
     * SingleFingerView has 9 entries. left is 4 and top is 8; top is the last, at 2130969994.
     */
    public static int SingleFingerView_centerInParent = 0;
    public static int SingleFingerView_image = 1;
    public static int SingleFingerView_image_height = 2;
    public static int SingleFingerView_image_width = 3;
    public static int SingleFingerView_left = 4;
    public static int SingleFingerView_push_image = 5;
    public static int SingleFingerView_push_image_height = 6;
    public static int SingleFingerView_push_image_width = 7;
    public static int SingleFingerView_top = 8;
    public static int StretchTextView_lines = 0;
    public static int StretchTextView_text = 1;
    public static int StretchTextView_textcolor = 2;
    public static int StretchTextView_textsize = 3;
    public static int StrokeTextView_tdstrtxt_stroke_color = 0;
    public static int StrokeTextView_tdstrtxt_stroke_width = 1;
    public static int SwipeBackLayout_edge_flag = 0;
    public static int SwipeBackLayout_edge_size = 1;
    public static int SwipeBackLayout_shadow_bottom = 2;
    public static int SwipeBackLayout_shadow_left = 3;
    public static int SwipeBackLayout_shadow_right = 4;
    /**
     * TDConstraintLayout, TDFrameLayout, TDLinearLayout and TDRelativeLayout hold the same 17
     * values in the same order. Each shared attribute name therefore has the same index in all
     * four groups. For example, td_radius is 9 everywhere and selects 2130969879.
     */
    public static int TDConstraintLayout_td_background = 0;
    public static int TDConstraintLayout_td_bottomLeftRadius = 1;
    public static int TDConstraintLayout_td_bottomRightRadius = 2;
    public static int TDConstraintLayout_td_dashGap = 3;
    public static int TDConstraintLayout_td_dashWidth = 4;
    public static int TDConstraintLayout_td_gradient_centerColor = 5;
    public static int TDConstraintLayout_td_gradient_endColor = 6;
    public static int TDConstraintLayout_td_gradient_orientation = 7;
    public static int TDConstraintLayout_td_gradient_startColor = 8;
    public static int TDConstraintLayout_td_radius = 9;
    public static int TDConstraintLayout_td_rippleColor = 10;
    public static int TDConstraintLayout_td_shape = 11;
    public static int TDConstraintLayout_td_solid_color = 12;
    public static int TDConstraintLayout_td_stroke = 13;
    public static int TDConstraintLayout_td_stroke_color = 14;
    public static int TDConstraintLayout_td_topLeftRadius = 15;
    public static int TDConstraintLayout_td_topRightRadius = 16;
    /**
     * TDDonutProgress's 14 values run without gaps from 2130969856 to 2130969869. For example,
     * td_donut_progress at 8 selects 2130969864.
     */
    public static int TDDonutProgress_td_donut_background_color = 0;
    public static int TDDonutProgress_td_donut_finished_color = 1;
    public static int TDDonutProgress_td_donut_finished_stroke_width = 2;
    public static int TDDonutProgress_td_donut_inner_bottom_text = 3;
    public static int TDDonutProgress_td_donut_inner_bottom_text_color = 4;
    public static int TDDonutProgress_td_donut_inner_bottom_text_size = 5;
    public static int TDDonutProgress_td_donut_max = 6;
    public static int TDDonutProgress_td_donut_prefix_text = 7;
    public static int TDDonutProgress_td_donut_progress = 8;
    public static int TDDonutProgress_td_donut_suffix_text = 9;
    public static int TDDonutProgress_td_donut_text_color = 10;
    public static int TDDonutProgress_td_donut_text_size = 11;
    public static int TDDonutProgress_td_donut_unfinished_color = 12;
    public static int TDDonutProgress_td_donut_unfinished_stroke_width = 13;
    /**
     * This index list matches TDConstraintLayout's entry for entry. Its array is still a separate
     * object created by its own initializer, so changing an element in one of these arrays leaves
     * the others as they are.
     */
    public static int TDFrameLayout_td_background = 0;
    public static int TDFrameLayout_td_bottomLeftRadius = 1;
    public static int TDFrameLayout_td_bottomRightRadius = 2;
    public static int TDFrameLayout_td_dashGap = 3;
    public static int TDFrameLayout_td_dashWidth = 4;
    public static int TDFrameLayout_td_gradient_centerColor = 5;
    public static int TDFrameLayout_td_gradient_endColor = 6;
    public static int TDFrameLayout_td_gradient_orientation = 7;
    public static int TDFrameLayout_td_gradient_startColor = 8;
    public static int TDFrameLayout_td_radius = 9;
    public static int TDFrameLayout_td_rippleColor = 10;
    public static int TDFrameLayout_td_shape = 11;
    public static int TDFrameLayout_td_solid_color = 12;
    public static int TDFrameLayout_td_stroke = 13;
    public static int TDFrameLayout_td_stroke_color = 14;
    public static int TDFrameLayout_td_topLeftRadius = 15;
    public static int TDFrameLayout_td_topRightRadius = 16;
    public static int TDLinearLayout_td_background = 0;
    public static int TDLinearLayout_td_bottomLeftRadius = 1;
    public static int TDLinearLayout_td_bottomRightRadius = 2;
    public static int TDLinearLayout_td_dashGap = 3;
    public static int TDLinearLayout_td_dashWidth = 4;
    public static int TDLinearLayout_td_gradient_centerColor = 5;
    public static int TDLinearLayout_td_gradient_endColor = 6;
    public static int TDLinearLayout_td_gradient_orientation = 7;
    public static int TDLinearLayout_td_gradient_startColor = 8;
    public static int TDLinearLayout_td_radius = 9;
    public static int TDLinearLayout_td_rippleColor = 10;
    public static int TDLinearLayout_td_shape = 11;
    public static int TDLinearLayout_td_solid_color = 12;
    public static int TDLinearLayout_td_stroke = 13;
    public static int TDLinearLayout_td_stroke_color = 14;
    public static int TDLinearLayout_td_topLeftRadius = 15;
    public static int TDLinearLayout_td_topRightRadius = 16;
    /**
     * TDNestedScrollView_maxHeight1 and MaxHeightRecyclerView_maxHeight are both 0, but their
     * arrays hold different values, 2130969474 and 2130969473. The two groups cannot stand in for
     * each other.
     */
    public static int TDNestedScrollView_maxHeight1 = 0;
    public static int TDRelativeLayout_td_background = 0;
    public static int TDRelativeLayout_td_bottomLeftRadius = 1;
    public static int TDRelativeLayout_td_bottomRightRadius = 2;
    public static int TDRelativeLayout_td_dashGap = 3;
    public static int TDRelativeLayout_td_dashWidth = 4;
    public static int TDRelativeLayout_td_gradient_centerColor = 5;
    public static int TDRelativeLayout_td_gradient_endColor = 6;
    public static int TDRelativeLayout_td_gradient_orientation = 7;
    public static int TDRelativeLayout_td_gradient_startColor = 8;
    public static int TDRelativeLayout_td_radius = 9;
    public static int TDRelativeLayout_td_rippleColor = 10;
    public static int TDRelativeLayout_td_shape = 11;
    public static int TDRelativeLayout_td_solid_color = 12;
    public static int TDRelativeLayout_td_stroke = 13;
    public static int TDRelativeLayout_td_stroke_color = 14;
    public static int TDRelativeLayout_td_topLeftRadius = 15;
    public static int TDRelativeLayout_td_topRightRadius = 16;
    /**
     * TDTextView repeats the 17 shared td_ entries at indices 0 to 16, then adds tv_bold at 17 and
     * tv_strike_through at 18. Its first 17 indices also work with the four TD layout arrays.
     * Indices 17 and 18 are out of range for results from those 17-entry arrays.
     */
    public static int TDTextView_td_background = 0;
    public static int TDTextView_td_bottomLeftRadius = 1;
    public static int TDTextView_td_bottomRightRadius = 2;
    public static int TDTextView_td_dashGap = 3;
    public static int TDTextView_td_dashWidth = 4;
    public static int TDTextView_td_gradient_centerColor = 5;
    public static int TDTextView_td_gradient_endColor = 6;
    public static int TDTextView_td_gradient_orientation = 7;
    public static int TDTextView_td_gradient_startColor = 8;
    public static int TDTextView_td_radius = 9;
    public static int TDTextView_td_rippleColor = 10;
    public static int TDTextView_td_shape = 11;
    public static int TDTextView_td_solid_color = 12;
    public static int TDTextView_td_stroke = 13;
    public static int TDTextView_td_stroke_color = 14;
    public static int TDTextView_td_topLeftRadius = 15;
    public static int TDTextView_td_topRightRadius = 16;
    public static int TDTextView_tv_bold = 17;
    public static int TDTextView_tv_strike_through = 18;
    /**
     * TagCloudLayout_lineSpacing is 2. The same array value appears at FlowLayout_lineSpacing,
     * index 10, which shows that equal attribute names do not give equal indices across groups.
     */
    public static int TagCloudLayout_columnSize = 0;
    public static int TagCloudLayout_isFixed = 1;
    public static int TagCloudLayout_lineSpacing = 2;
    public static int TagCloudLayout_tagSpacing = 3;
    public static int Themes_numberProgressBarStyle = 0;
    public static int TogetherMatchView_main_title = 0;
    public static int TogetherMatchView_sub_title = 1;
    public static int TopCropImageView_topcrop_corner_radius = 0;
    public static int TopicItemView_type = 0;
    public static int TrendsView_trends_height = 0;
    public static int TrendsView_trends_padding = 1;
    public static int TrendsView_trends_width = 2;
    public static int TrigonView_color = 0;
    public static int TrigonView_tddirection = 1;
    /**
     * TwoWayAbsListView has 9 entries. transcriptMode, at 8, selects the largest value,
     * 2130970007.
     */
    public static int TwoWayAbsListView_cacheColorHint = 0;
    public static int TwoWayAbsListView_drawSelectorOnTop = 1;
    public static int TwoWayAbsListView_listSelector = 2;
    public static int TwoWayAbsListView_scrollDirectionLandscape = 3;
    public static int TwoWayAbsListView_scrollDirectionPortrait = 4;
    public static int TwoWayAbsListView_scrollingCache = 5;
    public static int TwoWayAbsListView_smoothScrollbar = 6;
    public static int TwoWayAbsListView_stackFromBottom = 7;
    public static int TwoWayAbsListView_transcriptMode = 8;
    /**
     * VerificationCodeEditText's 19 values run without gaps from 2130969237 to 2130969255. For
     * example, input_length at 11 selects 2130969248.
     */
    public static int VerificationCodeEditText_input_background = 0;
    public static int VerificationCodeEditText_input_canvas_style = 1;
    public static int VerificationCodeEditText_input_canvas_type = 2;
    public static int VerificationCodeEditText_input_cursor_color = 3;
    public static int VerificationCodeEditText_input_cursor_direction = 4;
    public static int VerificationCodeEditText_input_cursor_is_twinkle = 5;
    public static int VerificationCodeEditText_input_cursor_margin_bottom = 6;
    public static int VerificationCodeEditText_input_cursor_spacing = 7;
    public static int VerificationCodeEditText_input_cursor_width = 8;
    public static int VerificationCodeEditText_input_is_android_keyboard = 9;
    public static int VerificationCodeEditText_input_is_cursor = 10;
    public static int VerificationCodeEditText_input_length = 11;
    public static int VerificationCodeEditText_input_line_height = 12;
    public static int VerificationCodeEditText_input_radius = 13;
    public static int VerificationCodeEditText_input_select_background = 14;
    public static int VerificationCodeEditText_input_spacing = 15;
    public static int VerificationCodeEditText_input_text_color = 16;
    public static int VerificationCodeEditText_input_text_size = 17;
    public static int VerificationCodeEditText_input_text_type = 18;
    public static int WeightPickerView_baseWeight = 0;
    public static int WeightPickerView_showHighlight = 1;
    /**
     * Each array is public, static and mutable, and every reader gets the same object. Writing one
     * element changes every later lookup that uses that array. Values must stay in ascending
     * order, and inserting a value requires renumbering every index field of that group from the
     * insertion point onward.
     */
    public static int[] AdDetailBtnView = {2130969850, 2130969870, 2130969875, 2130969876, 2130969877, 2130969878, 2130969885};
    public static int[] AdHomeFeedVideoView = {2130969530};
    public static int[] AgePickerView = {2130968649, 2130968650};
    public static int[] AlignTextView = {2130968638};
    public static int[] AnchorView = {2130968926, 2130969163, 2130969267, 2130969269};
    public static int[] AnimationLoadingView = {2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581};
    public static int[] AppWidgetAttrs = {2130968645, 2130968646, 2130968647};
    public static int[] ArcProgressBar = {2130968824, 2130969654, 2130969674, 2130969800, 2130969924};
    public static int[] ArrowView = {2130968652, 2130968654, 2130968656, 2130968963};
    public static int[] AudioControlView = {2130970055};
    public static int[] AvatarLiveView = {2130968671, 2130968672, 2130968727, 2130968728, 2130969446, 2130969447, 2130969848};
    public static int[] CircleImageView = {2130968733, 2130968734, 2130969655};
    /**
     * This array holds the three smallest values in the file. Index fields 0 to 2 follow this
     * order.
     */
    public static int[] ClearableEditText = {16842766, 16843088, 16843296};
    public static int[] ConsecutiveScrollerLayout = {2130968629, 2130968661, 2130969266, 2130969798};
    public static int[] ConsecutiveScrollerLayout_Layout = {2130969304, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969375};
    public static int[] DashLine = {2130968937, 2130968938, 2130968939, 2130968944, 2130968945};
    public static int[] DashLineTextView = {2130968940, 2130968941, 2130968942, 2130968943};
    public static int[] DrawableCenterTextView = {2130969937};
    public static int[] EmptyLoadingView = {2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969040, 2130969041, 2130969748};
    public static int[] ExpandableTextView = {2130969042, 2130969479};
    public static int[] ExpandableTextViewNew = {2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032};
    /**
     * The first value, 16842927, is far below the rest, which start at 2130969076. The sorted
     * order puts it at index 0, matching FlowLayout_android_gravity.
     */
    public static int[] FlowLayout = {16842927, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969287, 2130969392};
    public static int[] GiftCounterTextView = {2130969121, 2130969128, 2130969129, 2130969233, 2130969234, 2130969235, 2130969236, 2130969550, 2130969551, 2130969552, 2130969553, 2130969799, 2130969801, 2130970025};
    public static int[] HIndicator = {2130969158, 2130969159};
    public static int[] HeightPickerView = {2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209};
    public static int[] HomeBottomView = {2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148};
    public static int[] IndicatorView = {2130968969, 2130968970, 2130969531, 2130969721};
    public static int[] ItemTabView = {2130969845, 2130969846};
    public static int[] ItemTabsView = {2130968875, 2130969268, 2130969986, 2130970021};
    public static int[] LikeView = {2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969543};
    public static int[] LiveBottomMenuChild = {2130969411};
    public static int[] LrcView = {2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443};
    public static int[] MaxHeightRecyclerView = {2130969473};
    public static int[] NumberCircleProgressBar = {2130969468, 2130969600, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612};
    public static int[] PagerSlidingTabStrip = {2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624};
    public static int[] PullToZoomView = {2130968897, 2130969150, 2130969263, 2130970123};
    public static int[] QuViewFanProgressBar = {2130968792, 2130968793, 2130968825, 2130968826, 2130969231, 2130969257, 2130969258, 2130969259, 2130969261, 2130969546, 2130969547, 2130969548, 2130969549, 2130969783};
    public static int[] RCAttrs = {2130968839, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969802, 2130969803};
    /**
     * RangeSeekBar's 26 values are checked against the 26 index fields 0 to 25. A value added here
     * without a new index field would shift every later position.
     */
    public static int[] RangeSeekBar = {2130968587, 2130968588, 2130968623, 2130968624, 2130968639, 2130968710, 2130968952, 2130969260, 2130969741, 2130969742, 2130969743, 2130969753, 2130969895, 2130969948, 2130969949, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130970047};
    public static int[] RoundCornerImageView = {2130968912, 2130969380, 2130969381, 2130969672, 2130969673};
    public static int[] ScrollLayout = {2130969151};
    public static int[] SelectedSeekBar = {2130969779};
    /**
     * The first value is followed by 31 unbroken values. That split is what makes the
     * value-plus-index rule hold for indices 1 to 31 only.
     */
    public static int[] ShadowLayout = {2130968837, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
    public static int[] SingleFingerView = {2130968791, 2130969221, 2130969228, 2130969229, 2130969379, 2130969644, 2130969645, 2130969646, 2130969994};
    public static int[] StretchTextView = {2130969394, 2130969894, 2130969938, 2130969939};
    public static int[] StrokeTextView = {2130969889, 2130969890};
    public static int[] SwipeBackLayout = {2130968989, 2130968990, 2130969730, 2130969731, 2130969732};
    /**
     * These 17 values are repeated exactly in the TDFrameLayout, TDLinearLayout and
     * TDRelativeLayout arrays, and they open the TDTextView array. An edit to one copy should be
     * mirrored in the others only if their shared indices are meant to stay equal.
     */
    public static int[] TDConstraintLayout = {2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969871, 2130969872, 2130969873, 2130969874, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969886, 2130969887};
    public static int[] TDDonutProgress = {2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869};
    public static int[] TDFrameLayout = {2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969871, 2130969872, 2130969873, 2130969874, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969886, 2130969887};
    public static int[] TDLinearLayout = {2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969871, 2130969872, 2130969873, 2130969874, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969886, 2130969887};
    public static int[] TDNestedScrollView = {2130969474};
    public static int[] TDRelativeLayout = {2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969871, 2130969872, 2130969873, 2130969874, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969886, 2130969887};
    /**
     * The first 17 values equal the TD layout arrays. The last two, 2130970022 and 2130970023,
     * exist only here.
     */
    public static int[] TDTextView = {2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969871, 2130969872, 2130969873, 2130969874, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969886, 2130969887, 2130970022, 2130970023};
    /**
     * The third value, 2130969392, is shared with the last slot of the FlowLayout array.
     */
    public static int[] TagCloudLayout = {2130968874, 2130969262, 2130969392, 2130969847};
    public static int[] Themes = {2130969534};
    public static int[] TogetherMatchView = {2130969445, 2130969805};
    public static int[] TopCropImageView = {2130969996};
    public static int[] TopicItemView = {2130970024};
    public static int[] TrendsView = {2130970014, 2130970015, 2130970016};
    public static int[] TrigonView = {2130968852, 2130969888};
    public static int[] TwoWayAbsListView = {2130968765, 2130968975, 2130969410, 2130969709, 2130969710, 2130969711, 2130969760, 2130969780, 2130970007};
    public static int[] VerificationCodeEditText = {2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255};
    /**
     * WeightPickerView's baseWeight at 0 holds 2130968715, and showHighlight at 1 holds
     * 2130969740.
     */
    public static int[] WeightPickerView = {2130968715, 2130969740};

    /**
     * Being private, this constructor blocks instances from outside the class. Since nothing
     * inside creates one either, the class is used only through its static fields.
     */
    private R$styleable() {
    }
}
