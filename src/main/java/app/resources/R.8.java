package app.resources;

// Resource identifiers for styles, styleable attributes and XML resources.
public final class R {
    public static final class style {

        public static int AppTheme=2131951627;

        public static int CommonButtonCancelStateStyle=2131951921;

        public static int CommonButtonStateStyle=2131951922;

        public static int CommonButtonStateStyleTransparent=2131951923;

        public static int CommonButtonStyle=2131951924;

        public static int CommonButtonStyleR14=2131951925;

        public static int CommonButtonStyleR20TextWhiteSp16=2131951926;

        public static int CommonButtonStyleR6TextWhiteSp14=2131951927;

        public static int CommonEditTextStyle=2131951928;

        public static int CountdownViewStyle=2131951929;

        public static int EditTextStyle=2131951933;

        public static int FullScreenTheme=2131951936;

        public static int MomentCommentSP13=2131951959;

        public static int MomentSP15=2131951960;

        public static int MomentSP17=2131951961;

        public static int ShapeViewBgCr2a2b2eR8=2131952061;

        public static int SplashTheme=2131952063;

        public static int TextCommon=2131952233;

        public static int TextCommon70=2131952234;

        public static int TextCommon70Sp10=2131952235;

        public static int TextCommon70Sp12=2131952236;

        public static int TextCommon70Sp14=2131952237;

        public static int TextCommonAccent=2131952238;

        public static int TextCommonAccentSp10=2131952239;

        public static int TextCommonAccentSp12=2131952240;

        public static int TextCommonAccentSp14=2131952241;

        public static int TextCommonAccentSp14Bold=2131952242;

        public static int TextCommonAccentSp20=2131952243;

        public static int TextCommonHint=2131952244;

        public static int TextCommonHint50=2131952245;

        public static int TextCommonHint50Sp12=2131952246;

        public static int TextCommonHint50Sp12Bold=2131952247;

        public static int TextCommonHint50Sp13=2131952248;

        public static int TextCommonHint50Sp13Bold=2131952249;

        public static int TextCommonHint50Sp16=2131952250;

        public static int TextCommonHint80=2131952251;

        public static int TextCommonHint80Sp10=2131952252;

        public static int TextCommonHint80Sp11=2131952253;

        public static int TextCommonHintSp10=2131952254;

        public static int TextCommonHintSp11=2131952255;

        public static int TextCommonHintSp12=2131952256;

        public static int TextCommonHintSp14=2131952257;

        public static int TextCommonHintSp14Bold=2131952258;

        public static int TextCommonHintSp15=2131952259;

        public static int TextCommonHintSp16=2131952260;

        public static int TextCommonPrimary=2131952261;

        public static int TextCommonPrimarySp14=2131952262;

        public static int TextCommonPrimarySp18=2131952263;

        public static int TextCommonPrimarySp18Bold=2131952264;

        public static int TextCommonSp10=2131952265;

        public static int TextCommonSp12=2131952266;

        public static int TextCommonSp14=2131952267;

        public static int TextCommonSp14Bold=2131952268;

        public static int TextCommonSp15=2131952269;

        public static int TextCommonSp16=2131952270;

        public static int TextCommonSp16Bold=2131952271;

        public static int TextCommonSp18=2131952272;

        public static int TextCommonSp18Bold=2131952273;

        public static int TextCommonSp20=2131952274;

        public static int TextCommonSp20Bold=2131952275;

        public static int TextCommonSp24=2131952276;

        public static int TextCommonSp24Bold=2131952277;

        public static int TextCr4b5563=2131952278;

        public static int TextCr4b5563Sp12=2131952279;

        public static int TextCr4b5563Sp16=2131952280;

        public static int TextCr666=2131952281;

        public static int TextCr666Sp14=2131952282;

        public static int TextCr6b7280=2131952283;

        public static int TextCr6b7280Sp12=2131952284;

        public static int TextCr6b7280Sp13=2131952285;

        public static int TextCrc4c5c7=2131952286;

        public static int TextCrc4c5c7Sp10=2131952287;

        public static int TextCrc4c5c7Sp12=2131952288;

        public static int TextCrc4c5c7Sp14=2131952289;

        public static int TextCrc4c5c7Sp16=2131952290;

        public static int TextCrccc=2131952291;

        public static int TextCrcccSp12=2131952292;

        public static int TextCrdc2626=2131952293;

        public static int TextCrdc2626Sp14=2131952294;

        public static int TextCref3434=2131952295;

        public static int TextCref3434Sp14=2131952296;

        public static int TextCref3434Sp16=2131952297;

        public static int TextCref3434Sp16Bold=2131952298;

        public static int TextWhite=2131952299;

        public static int TextWhite75=2131952300;

        public static int TextWhite75Sp12=2131952301;

        public static int TextWhiteSp10=2131952302;

        public static int TextWhiteSp12=2131952303;

        public static int TextWhiteSp13=2131952304;

        public static int TextWhiteSp14=2131952305;

        public static int TextWhiteSp14Bold=2131952306;

        public static int TextWhiteSp15=2131952307;

        public static int TextWhiteSp16=2131952308;

        public static int TextWhiteSp16Bold=2131952309;

        public static int TextWhiteSp30=2131952310;

    }

    public static final class styleable {


        public static int[] AlphaSlideBar={2130903214, 2130903218, 2130904351};

        public static int AlphaSlideBar_borderColor_AlphaSlideBar=0;

        public static int AlphaSlideBar_borderSize_AlphaSlideBar=1;

        public static int AlphaSlideBar_selector_AlphaSlideBar=2;


        public static int[] AlphaTileView={2130904736, 2130904737, 2130904738};

        public static int AlphaTileView_tileEvenColor=0;

        public static int AlphaTileView_tileOddColor=1;

        public static int AlphaTileView_tileSize=2;


        public static int[] BrightnessSlideBar={2130903215, 2130903219, 2130903470, 2130903585, 2130904116, 2130904352};

        public static int BrightnessSlideBar_borderColor_BrightnessSlider=0;

        public static int BrightnessSlideBar_borderSize_BrightnessSlider=1;

        public static int BrightnessSlideBar_cornerRadius_BrightnessSlider=2;

        public static int BrightnessSlideBar_enableBorder_BrightnessSlider=3;

        public static int BrightnessSlideBar_mode_BrightnessSlider=4;

        public static int BrightnessSlideBar_selector_BrightnessSlider=5;


        public static int[] CollapsibleTextView={2130903486, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903498};

        public static int CollapsibleTextView_ctv_autoToggle=0;

        public static int CollapsibleTextView_ctv_collapseDrawable=1;

        public static int CollapsibleTextView_ctv_collapseText=2;

        public static int CollapsibleTextView_ctv_collapseTextColor=3;

        public static int CollapsibleTextView_ctv_drawablePaddingLeft=4;

        public static int CollapsibleTextView_ctv_drawablePaddingRight=5;

        public static int CollapsibleTextView_ctv_ellipsisText=6;

        public static int CollapsibleTextView_ctv_expandDrawable=7;

        public static int CollapsibleTextView_ctv_expandText=8;

        public static int CollapsibleTextView_ctv_expandTextColor=9;

        public static int CollapsibleTextView_ctv_maxCollapsedLines=10;

        public static int CollapsibleTextView_ctv_showDrawableOnly=11;

        public static int CollapsibleTextView_ctv_showTextAndDrawable=12;


        public static int[] ColorPickerView={2130903059, 2130903521, 2130903665, 2130903666, 2130903795, 2130903964, 2130904198, 2130904237, 2130904349, 2130904353, 2130904354, 2130904458, 2130904836};

        public static int ColorPickerView_actionMode=0;

        public static int ColorPickerView_debounceDuration=1;

        public static int ColorPickerView_flag_alpha=2;

        public static int ColorPickerView_flag_isFlipAble=3;

        public static int ColorPickerView_initialColor=4;

        public static int ColorPickerView_linearPaletteRadius=5;

        public static int ColorPickerView_palette=6;

        public static int ColorPickerView_preferenceName=7;

        public static int ColorPickerView_selector=8;

        public static int ColorPickerView_selector_alpha=9;

        public static int ColorPickerView_selector_size=10;

        public static int ColorPickerView_showFlagView=11;

        public static int ColorPickerView_useLinearPalette=12;


        public static int[] ExpandableTextView={2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628};

        public static int ExpandableTextView_etv_EllipsisHint=0;

        public static int ExpandableTextView_etv_EnableToggle=1;

        public static int ExpandableTextView_etv_GapToExpandHint=2;

        public static int ExpandableTextView_etv_GapToShrinkHint=3;

        public static int ExpandableTextView_etv_InitState=4;

        public static int ExpandableTextView_etv_MaxLinesOnShrink=5;

        public static int ExpandableTextView_etv_ToExpandHint=6;

        public static int ExpandableTextView_etv_ToExpandHintColor=7;

        public static int ExpandableTextView_etv_ToExpandHintColorBgPressed=8;

        public static int ExpandableTextView_etv_ToExpandHintShow=9;

        public static int ExpandableTextView_etv_ToShrinkHint=10;

        public static int ExpandableTextView_etv_ToShrinkHintColor=11;

        public static int ExpandableTextView_etv_ToShrinkHintColorBgPressed=12;

        public static int ExpandableTextView_etv_ToShrinkHintShow=13;

        public static int ExpandableTextView_etv_collapseDrawable=14;

        public static int ExpandableTextView_etv_drawableHeight=15;

        public static int ExpandableTextView_etv_drawableWidth=16;

        public static int ExpandableTextView_etv_expandDrawable=17;


        public static int[] RoundCornerBlurView={2130904292, 2130904293, 2130904294, 2130904295, 2130904296};

        public static int RoundCornerBlurView_rcbv_corner_radius=0;

        public static int RoundCornerBlurView_rcbv_left_bottom_corner_radius=1;

        public static int RoundCornerBlurView_rcbv_left_top_corner_radius=2;

        public static int RoundCornerBlurView_rcbv_right_bottom_corner_radius=3;

        public static int RoundCornerBlurView_rcbv_right_top_corner_radius=4;


        public static int[] RoundFrameLayout={2130903476, 2130903950, 2130903951, 2130904324, 2130904325};

        public static int RoundFrameLayout_corner_radius=0;

        public static int RoundFrameLayout_left_bottom_corner_radius=1;

        public static int RoundFrameLayout_left_top_corner_radius=2;

        public static int RoundFrameLayout_right_bottom_corner_radius=3;

        public static int RoundFrameLayout_right_top_corner_radius=4;


        public static int[] ScaleRulerView={2130903575, 2130903576, 2130903791, 2130903956, 2130903958, 2130903959, 2130903961, 2130903963, 2130904084, 2130904106, 2130904331, 2130904332, 2130904575, 2130904686, 2130904704, 2130904712, 2130904714, 2130904719, 2130904726};

        public static int ScaleRulerView_edgeLineHeight=0;

        public static int ScaleRulerView_edgeLinePadding=1;

        public static int ScaleRulerView_indicatorMargin=2;

        public static int ScaleRulerView_lineColor=3;

        public static int ScaleRulerView_lineHeight=4;

        public static int ScaleRulerView_lineRadius=5;

        public static int ScaleRulerView_lineSpacing=6;

        public static int ScaleRulerView_lineWidth=7;

        public static int ScaleRulerView_maxValue=8;

        public static int ScaleRulerView_minValue=9;

        public static int ScaleRulerView_rulerBackgroundColor=10;

        public static int ScaleRulerView_rulerCornerRadius=11;

        public static int ScaleRulerView_step=12;

        public static int ScaleRulerView_textColor=13;

        public static int ScaleRulerView_textSize=14;

        public static int ScaleRulerView_thumbColor=15;

        public static int ScaleRulerView_thumbHeight=16;

        public static int ScaleRulerView_thumbRadius=17;

        public static int ScaleRulerView_thumbWidth=18;


        public static int[] ShadowTextView={2130904356, 2130904357, 2130904358, 2130904359, 2130904360, 2130904361};

        public static int ShadowTextView_shadowOutlineColor=0;

        public static int ShadowTextView_shadowOutlineWidth=1;

        public static int ShadowTextView_shadowRotateAngle=2;

        public static int ShadowTextView_shadowText=3;

        public static int ShadowTextView_shadowTextColor=4;

        public static int ShadowTextView_shadowTextSize=5;


        public static int[] SoundWaveView={2130903514, 2130903775, 2130904076, 2130904079, 2130904086, 2130904087, 2130904107, 2130904108, 2130904849, 2130904850, 2130904851, 2130904852, 2130904853};

        public static int SoundWaveView_danceDuration=0;

        public static int SoundWaveView_idleDuration=1;

        public static int SoundWaveView_maxDanceDelay=2;

        public static int SoundWaveView_maxIdleHeight=3;

        public static int SoundWaveView_maxVolume=4;

        public static int SoundWaveView_maxVolumeBarHeight=5;

        public static int SoundWaveView_minVolume=6;

        public static int SoundWaveView_minVolumeBarHeight=7;

        public static int SoundWaveView_volumeBarColor=8;

        public static int SoundWaveView_volumeBarHalfWidth=9;

        public static int SoundWaveView_volumeBarMargin=10;

        public static int SoundWaveView_volumeCount=11;

        public static int SoundWaveView_volumeIdleCount=12;


        public static int[] ThreeDotLoadingView={2130903546, 2130903547, 2130903548};

        public static int ThreeDotLoadingView_dotColor=0;

        public static int ThreeDotLoadingView_dotRadius=1;

        public static int ThreeDotLoadingView_dotSpacing=2;


        public static int[] VolumeResponseView={2130903171, 2130903549, 2130903550, 2130903551, 2130903832, 2130903833, 2130903834};

        public static int VolumeResponseView_barCornerRadius=0;

        public static int VolumeResponseView_dotVolumeColor=1;

        public static int VolumeResponseView_dotVolumeRadius=2;

        public static int VolumeResponseView_dotVolumeSpacing=3;

        public static int VolumeResponseView_jumpHeightHigh=4;

        public static int VolumeResponseView_jumpHeightLow=5;

        public static int VolumeResponseView_jumpHeightMedium=6;


        public static int[] WaveformView={2130903110, 2130903170, 2130903172, 2130903174, 2130903176, 2130903469, 2130904012, 2130904073, 2130904077, 2130904100, 2130904101};

        public static int WaveformView_autoFillBarCount=0;

        public static int WaveformView_barColor=1;

        public static int WaveformView_barCount=2;

        public static int WaveformView_barSpacing=3;

        public static int WaveformView_barWidth=4;

        public static int WaveformView_cornerRadius=5;

        public static int WaveformView_mappingModel=6;

        public static int WaveformView_maxBarHeight=7;

        public static int WaveformView_maxDecibel=8;

        public static int WaveformView_minBarHeight=9;

        public static int WaveformView_minDecibel=10;


        public static int[] max_width_style={2130904088};

        public static int max_width_style_maxWidth=0;

    }

    public static final class xml {


        public static int backup_rules=2132082688;

        public static int data_extraction_rules=2132082690;

        public static int network_security_config=2132082692;

        public static int provider_paths=2132082693;

    }
}
