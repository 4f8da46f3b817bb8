/*
 * Holds only data and no methods: several hundred int constants named ATTR_INDEX_*, with values
 * between 0 and 73, followed by int arrays named ATTR_SET_*. Callers read the fields directly, and
 * the abstract modifier means the class itself is never created with new. Nothing here links an
 * index name to a particular array, so the caller that reads both decides which pairing is meant.
 * Many values repeat, both among the index constants and across arrays, and each repeat is an
 * independent declaration.
 */
package app.resources.ids;

/**
 * Attribute index constants and attribute id arrays used for styled attribute lookups.
 */
public abstract class AttrIds {
	/**
	 * Each index constant is a compile-time constant int. Values run from 0 to 73, and one value
	 * is often shared by many names. Used as a position, a value must be below the length of the
	 * array it is applied to. For example, 12 needs an array of at least 13 entries. ATTR_SET_1
	 * has 29 entries and qualifies, while ATTR_SET_13 has 3 and does not.
	 */
	public static final int ATTR_INDEX_1=12;
	public static final int ATTR_INDEX_2=4;
	/**
	 * Zero is the first position of any non-empty array. On a zero-length array such as ATTR_SET_4
	 * or ATTR_SET_14, Java's bounds check throws ArrayIndexOutOfBoundsException even at 0.
	 */
	public static final int ATTR_INDEX_3=0;
	public static final int ATTR_INDEX_4=6;
	public static final int ATTR_INDEX_5=22;
	public static final int ATTR_INDEX_6=1;
	public static final int ATTR_INDEX_7=13;
	public static final int ATTR_INDEX_8=5;
	/**
	 * ATTR_INDEX_6 and ATTR_INDEX_9 are both 1, yet they are separate declarations. Changing the
	 * literal on one leaves the other at 1, so an edit must target the exact name the caller uses.
	 */
	public static final int ATTR_INDEX_9=1;
	public static final int ATTR_INDEX_10=7;
	/**
	 * Worked bounds check: 23 fits ATTR_SET_1, whose 29 entries span positions 0 to 28. It does
	 * not fit ATTR_SET_18, whose 22 entries span 0 to 21, so an access there would throw.
	 */
	public static final int ATTR_INDEX_11=23;
	public static final int ATTR_INDEX_12=2;
	public static final int ATTR_INDEX_13=14;
	public static final int ATTR_INDEX_14=6;
	public static final int ATTR_INDEX_15=2;
	public static final int ATTR_INDEX_16=8;
	public static final int ATTR_INDEX_17=24;
	public static final int ATTR_INDEX_18=15;
	public static final int ATTR_INDEX_19=7;
	public static final int ATTR_INDEX_20=3;
	public static final int ATTR_INDEX_21=9;
	public static final int ATTR_INDEX_22=25;
	public static final int ATTR_INDEX_23=16;
	public static final int ATTR_INDEX_24=0;
	public static final int ATTR_INDEX_25=8;
	public static final int ATTR_INDEX_26=4;
	public static final int ATTR_INDEX_27=26;
	public static final int ATTR_INDEX_28=17;
	public static final int ATTR_INDEX_29=1;
	public static final int ATTR_INDEX_30=9;
	public static final int ATTR_INDEX_31=0;
	public static final int ATTR_INDEX_32=27;
	public static final int ATTR_INDEX_33=18;
	public static final int ATTR_INDEX_34=2;
	public static final int ATTR_INDEX_35=28;
	public static final int ATTR_INDEX_36=19;
	public static final int ATTR_INDEX_37=3;
	public static final int ATTR_INDEX_38=0;
	public static final int ATTR_INDEX_39=29;
	public static final int ATTR_INDEX_40=20;
	public static final int ATTR_INDEX_41=0;
	public static final int ATTR_INDEX_42=4;
	public static final int ATTR_INDEX_43=1;
	public static final int ATTR_INDEX_44=30;
	public static final int ATTR_INDEX_45=21;
	public static final int ATTR_INDEX_46=1;
	public static final int ATTR_INDEX_47=5;
	public static final int ATTR_INDEX_48=2;
	public static final int ATTR_INDEX_49=0;
	/**
	 * From 31 upward, a value exceeds the last position of any array with 31 or fewer entries.
	 * ATTR_SET_1 ends at position 28, for instance. Such values only fit the longer arrays, such
	 * as ATTR_SET_30 with 42 entries.
	 */
	public static final int ATTR_INDEX_50=31;
	public static final int ATTR_INDEX_51=0;
	public static final int ATTR_INDEX_52=22;
	public static final int ATTR_INDEX_53=6;
	public static final int ATTR_INDEX_54=3;
	public static final int ATTR_INDEX_55=32;
	public static final int ATTR_INDEX_56=1;
	public static final int ATTR_INDEX_57=23;
	public static final int ATTR_INDEX_58=0;
	public static final int ATTR_INDEX_59=4;
	public static final int ATTR_INDEX_60=0;
	public static final int ATTR_INDEX_61=33;
	public static final int ATTR_INDEX_62=2;
	public static final int ATTR_INDEX_63=24;
	public static final int ATTR_INDEX_64=1;
	public static final int ATTR_INDEX_65=0;
	public static final int ATTR_INDEX_66=5;
	public static final int ATTR_INDEX_67=34;
	public static final int ATTR_INDEX_68=3;
	public static final int ATTR_INDEX_69=25;
	public static final int ATTR_INDEX_70=2;
	public static final int ATTR_INDEX_71=1;
	public static final int ATTR_INDEX_72=6;
	public static final int ATTR_INDEX_73=0;
	public static final int ATTR_INDEX_74=35;
	public static final int ATTR_INDEX_75=4;
	public static final int ATTR_INDEX_76=26;
	public static final int ATTR_INDEX_77=3;
	public static final int ATTR_INDEX_78=2;
	public static final int ATTR_INDEX_79=7;
	public static final int ATTR_INDEX_80=0;
	public static final int ATTR_INDEX_81=36;
	public static final int ATTR_INDEX_82=5;
	public static final int ATTR_INDEX_83=27;
	public static final int ATTR_INDEX_84=4;
	public static final int ATTR_INDEX_85=3;
	/**
	 * Because these are int constants, they can serve as switch case labels. However,
	 * ATTR_INDEX_86 and ATTR_INDEX_130 are both 11, and two labels with the same value in one
	 * switch do not compile.
	 */
	public static final int ATTR_INDEX_86=11;
	public static final int ATTR_INDEX_87=1;
	public static final int ATTR_INDEX_88=37;
	public static final int ATTR_INDEX_89=6;
	public static final int ATTR_INDEX_90=28;
	public static final int ATTR_INDEX_91=5;
	public static final int ATTR_INDEX_92=4;
	public static final int ATTR_INDEX_93=12;
	public static final int ATTR_INDEX_94=2;
	public static final int ATTR_INDEX_95=38;
	public static final int ATTR_INDEX_96=7;
	public static final int ATTR_INDEX_97=29;
	public static final int ATTR_INDEX_98=6;
	public static final int ATTR_INDEX_99=5;
	public static final int ATTR_INDEX_100=0;
	public static final int ATTR_INDEX_101=3;
	public static final int ATTR_INDEX_102=39;
	public static final int ATTR_INDEX_103=8;
	public static final int ATTR_INDEX_104=30;
	public static final int ATTR_INDEX_105=7;
	public static final int ATTR_INDEX_106=6;
	public static final int ATTR_INDEX_107=0;
	public static final int ATTR_INDEX_108=1;
	public static final int ATTR_INDEX_109=1;
	public static final int ATTR_INDEX_110=4;
	/**
	 * javac copies the value of a compile-time constant into each class that reads it. A class
	 * compiled against an older value keeps that old number until it is rebuilt, so edits here
	 * need a full recompile of the readers.
	 */
	public static final int ATTR_INDEX_111=40;
	public static final int ATTR_INDEX_112=9;
	public static final int ATTR_INDEX_113=31;
	public static final int ATTR_INDEX_114=8;
	public static final int ATTR_INDEX_115=7;
	public static final int ATTR_INDEX_116=1;
	public static final int ATTR_INDEX_117=2;
	public static final int ATTR_INDEX_118=2;
	public static final int ATTR_INDEX_119=5;
	public static final int ATTR_INDEX_120=41;
	public static final int ATTR_INDEX_121=10;
	public static final int ATTR_INDEX_122=32;
	public static final int ATTR_INDEX_123=9;
	public static final int ATTR_INDEX_124=8;
	public static final int ATTR_INDEX_125=2;
	public static final int ATTR_INDEX_126=3;
	public static final int ATTR_INDEX_127=3;
	public static final int ATTR_INDEX_128=6;
	public static final int ATTR_INDEX_129=42;
	public static final int ATTR_INDEX_130=11;
	public static final int ATTR_INDEX_131=33;
	public static final int ATTR_INDEX_132=10;
	public static final int ATTR_INDEX_133=9;
	public static final int ATTR_INDEX_134=3;
	public static final int ATTR_INDEX_135=4;
	public static final int ATTR_INDEX_136=4;
	public static final int ATTR_INDEX_137=7;
	public static final int ATTR_INDEX_138=43;
	public static final int ATTR_INDEX_139=12;
	public static final int ATTR_INDEX_140=34;
	public static final int ATTR_INDEX_141=11;
	public static final int ATTR_INDEX_142=10;
	public static final int ATTR_INDEX_143=4;
	public static final int ATTR_INDEX_144=5;
	public static final int ATTR_INDEX_145=5;
	public static final int ATTR_INDEX_146=8;
	public static final int ATTR_INDEX_147=44;
	public static final int ATTR_INDEX_148=13;
	public static final int ATTR_INDEX_149=35;
	public static final int ATTR_INDEX_150=12;
	public static final int ATTR_INDEX_151=11;
	public static final int ATTR_INDEX_152=6;
	public static final int ATTR_INDEX_153=6;
	public static final int ATTR_INDEX_154=6;
	public static final int ATTR_INDEX_155=9;
	public static final int ATTR_INDEX_156=45;
	public static final int ATTR_INDEX_157=14;
	public static final int ATTR_INDEX_158=36;
	public static final int ATTR_INDEX_159=15;
	public static final int ATTR_INDEX_160=12;
	public static final int ATTR_INDEX_161=7;
	public static final int ATTR_INDEX_162=7;
	public static final int ATTR_INDEX_163=7;
	public static final int ATTR_INDEX_164=10;
	public static final int ATTR_INDEX_165=46;
	public static final int ATTR_INDEX_166=15;
	public static final int ATTR_INDEX_167=37;
	public static final int ATTR_INDEX_168=16;
	public static final int ATTR_INDEX_169=13;
	public static final int ATTR_INDEX_170=8;
	public static final int ATTR_INDEX_171=8;
	public static final int ATTR_INDEX_172=8;
	public static final int ATTR_INDEX_173=12;
	public static final int ATTR_INDEX_174=47;
	public static final int ATTR_INDEX_175=16;
	public static final int ATTR_INDEX_176=39;
	public static final int ATTR_INDEX_177=14;
	public static final int ATTR_INDEX_178=9;
	public static final int ATTR_INDEX_179=9;
	public static final int ATTR_INDEX_180=9;
	public static final int ATTR_INDEX_181=14;
	public static final int ATTR_INDEX_182=48;
	public static final int ATTR_INDEX_183=17;
	public static final int ATTR_INDEX_184=40;
	/**
	 * A zero value here carries no special meaning beyond position 0. It is one of many index
	 * constants whose value is 0, and each must be matched to its own array by the caller.
	 */
	public static final int ATTR_INDEX_185=0;
	public static final int ATTR_INDEX_186=15;
	public static final int ATTR_INDEX_187=10;
	public static final int ATTR_INDEX_188=10;
	public static final int ATTR_INDEX_189=49;
	public static final int ATTR_INDEX_190=18;
	public static final int ATTR_INDEX_191=41;
	public static final int ATTR_INDEX_192=16;
	public static final int ATTR_INDEX_193=11;
	public static final int ATTR_INDEX_194=0;
	public static final int ATTR_INDEX_195=0;
	public static final int ATTR_INDEX_196=50;
	public static final int ATTR_INDEX_197=19;
	public static final int ATTR_INDEX_198=0;
	public static final int ATTR_INDEX_199=19;
	public static final int ATTR_INDEX_200=12;
	public static final int ATTR_INDEX_201=1;
	public static final int ATTR_INDEX_202=51;
	public static final int ATTR_INDEX_203=20;
	public static final int ATTR_INDEX_204=0;
	public static final int ATTR_INDEX_205=1;
	public static final int ATTR_INDEX_206=20;
	public static final int ATTR_INDEX_207=0;
	public static final int ATTR_INDEX_208=13;
	public static final int ATTR_INDEX_209=2;
	public static final int ATTR_INDEX_210=0;
	public static final int ATTR_INDEX_211=52;
	public static final int ATTR_INDEX_212=21;
	public static final int ATTR_INDEX_213=1;
	public static final int ATTR_INDEX_214=21;
	public static final int ATTR_INDEX_215=1;
	public static final int ATTR_INDEX_216=14;
	public static final int ATTR_INDEX_217=3;
	public static final int ATTR_INDEX_218=1;
	public static final int ATTR_INDEX_219=53;
	/**
	 * ATTR_INDEX_220 is 23, the same value as ATTR_INDEX_11. Equal values are allowed, and callers
	 * cannot tell the two names apart at run time, since only the number is compiled in.
	 */
	public static final int ATTR_INDEX_220=23;
	public static final int ATTR_INDEX_221=2;
	public static final int ATTR_INDEX_222=2;
	public static final int ATTR_INDEX_223=15;
	public static final int ATTR_INDEX_224=4;
	public static final int ATTR_INDEX_225=2;
	public static final int ATTR_INDEX_226=54;
	public static final int ATTR_INDEX_227=3;
	public static final int ATTR_INDEX_228=0;
	public static final int ATTR_INDEX_229=3;
	public static final int ATTR_INDEX_230=16;
	public static final int ATTR_INDEX_231=5;
	public static final int ATTR_INDEX_232=3;
	public static final int ATTR_INDEX_233=55;
	public static final int ATTR_INDEX_234=4;
	public static final int ATTR_INDEX_235=0;
	public static final int ATTR_INDEX_236=1;
	public static final int ATTR_INDEX_237=4;
	public static final int ATTR_INDEX_238=17;
	public static final int ATTR_INDEX_239=6;
	public static final int ATTR_INDEX_240=4;
	public static final int ATTR_INDEX_241=56;
	public static final int ATTR_INDEX_242=5;
	public static final int ATTR_INDEX_243=1;
	public static final int ATTR_INDEX_244=2;
	public static final int ATTR_INDEX_245=18;
	public static final int ATTR_INDEX_246=9;
	public static final int ATTR_INDEX_247=5;
	public static final int ATTR_INDEX_248=57;
	public static final int ATTR_INDEX_249=3;
	public static final int ATTR_INDEX_250=6;
	public static final int ATTR_INDEX_251=2;
	public static final int ATTR_INDEX_252=3;
	public static final int ATTR_INDEX_253=0;
	public static final int ATTR_INDEX_254=19;
	public static final int ATTR_INDEX_255=10;
	public static final int ATTR_INDEX_256=6;
	public static final int ATTR_INDEX_257=58;
	public static final int ATTR_INDEX_258=0;
	public static final int ATTR_INDEX_259=1;
	public static final int ATTR_INDEX_260=20;
	public static final int ATTR_INDEX_261=7;
	public static final int ATTR_INDEX_262=59;
	public static final int ATTR_INDEX_263=1;
	public static final int ATTR_INDEX_264=0;
	public static final int ATTR_INDEX_265=1;
	public static final int ATTR_INDEX_266=21;
	public static final int ATTR_INDEX_267=2;
	public static final int ATTR_INDEX_268=8;
	public static final int ATTR_INDEX_269=60;
	public static final int ATTR_INDEX_270=2;
	public static final int ATTR_INDEX_271=0;
	public static final int ATTR_INDEX_272=2;
	public static final int ATTR_INDEX_273=0;
	public static final int ATTR_INDEX_274=22;
	public static final int ATTR_INDEX_275=3;
	public static final int ATTR_INDEX_276=9;
	public static final int ATTR_INDEX_277=61;
	public static final int ATTR_INDEX_278=3;
	public static final int ATTR_INDEX_279=1;
	public static final int ATTR_INDEX_280=3;
	public static final int ATTR_INDEX_281=1;
	public static final int ATTR_INDEX_282=23;
	public static final int ATTR_INDEX_283=4;
	public static final int ATTR_INDEX_284=10;
	/**
	 * Values at 64 and above fit only the arrays with at least 65 entries. In this class those are
	 * ATTR_SET_19, ATTR_SET_39, ATTR_SET_40, ATTR_SET_42, ATTR_SET_67 and ATTR_SET_133.
	 */
	public static final int ATTR_INDEX_285=64;
	public static final int ATTR_INDEX_286=4;
	public static final int ATTR_INDEX_287=0;
	public static final int ATTR_INDEX_288=4;
	public static final int ATTR_INDEX_289=24;
	public static final int ATTR_INDEX_290=5;
	public static final int ATTR_INDEX_291=11;
	public static final int ATTR_INDEX_292=65;
	public static final int ATTR_INDEX_293=5;
	public static final int ATTR_INDEX_294=1;
	public static final int ATTR_INDEX_295=0;
	public static final int ATTR_INDEX_296=5;
	public static final int ATTR_INDEX_297=25;
	public static final int ATTR_INDEX_298=6;
	public static final int ATTR_INDEX_299=12;
	public static final int ATTR_INDEX_300=66;
	public static final int ATTR_INDEX_301=6;
	public static final int ATTR_INDEX_302=3;
	public static final int ATTR_INDEX_303=1;
	public static final int ATTR_INDEX_304=7;
	public static final int ATTR_INDEX_305=0;
	public static final int ATTR_INDEX_306=26;
	public static final int ATTR_INDEX_307=13;
	public static final int ATTR_INDEX_308=67;
	public static final int ATTR_INDEX_309=7;
	public static final int ATTR_INDEX_310=4;
	public static final int ATTR_INDEX_311=2;
	public static final int ATTR_INDEX_312=8;
	public static final int ATTR_INDEX_313=1;
	public static final int ATTR_INDEX_314=27;
	public static final int ATTR_INDEX_315=14;
	public static final int ATTR_INDEX_316=68;
	public static final int ATTR_INDEX_317=8;
	public static final int ATTR_INDEX_318=5;
	public static final int ATTR_INDEX_319=9;
	public static final int ATTR_INDEX_320=2;
	public static final int ATTR_INDEX_321=28;
	public static final int ATTR_INDEX_322=15;
	public static final int ATTR_INDEX_323=69;
	public static final int ATTR_INDEX_324=6;
	public static final int ATTR_INDEX_325=10;
	public static final int ATTR_INDEX_326=31;
	public static final int ATTR_INDEX_327=0;
	public static final int ATTR_INDEX_328=16;
	public static final int ATTR_INDEX_329=70;
	public static final int ATTR_INDEX_330=7;
	public static final int ATTR_INDEX_331=0;
	public static final int ATTR_INDEX_332=32;
	public static final int ATTR_INDEX_333=1;
	public static final int ATTR_INDEX_334=17;
	public static final int ATTR_INDEX_335=71;
	public static final int ATTR_INDEX_336=0;
	public static final int ATTR_INDEX_337=8;
	public static final int ATTR_INDEX_338=0;
	public static final int ATTR_INDEX_339=1;
	public static final int ATTR_INDEX_340=33;
	public static final int ATTR_INDEX_341=2;
	public static final int ATTR_INDEX_342=18;
	public static final int ATTR_INDEX_343=72;
	public static final int ATTR_INDEX_344=1;
	public static final int ATTR_INDEX_345=9;
	public static final int ATTR_INDEX_346=1;
	public static final int ATTR_INDEX_347=2;
	public static final int ATTR_INDEX_348=34;
	public static final int ATTR_INDEX_349=3;
	public static final int ATTR_INDEX_350=19;
	/**
	 * 73 is the largest index value declared. ATTR_SET_133 has exactly 74 entries, so 73 is its
	 * last valid position; any array with fewer than 74 entries would throw at this position.
	 */
	public static final int ATTR_INDEX_351=73;
	public static final int ATTR_INDEX_352=2;
	public static final int ATTR_INDEX_353=10;
	public static final int ATTR_INDEX_354=2;
	public static final int ATTR_INDEX_355=35;
	public static final int ATTR_INDEX_356=4;
	public static final int ATTR_INDEX_357=20;
	public static final int ATTR_INDEX_358=11;
	public static final int ATTR_INDEX_359=3;
	public static final int ATTR_INDEX_360=5;
	public static final int ATTR_INDEX_361=21;
	/**
	 * This is the last index constant. Adding further constants below it does not shift or change
	 * any existing value, because each value is set by its own literal rather than by its place in
	 * the list.
	 */
	public static final int ATTR_INDEX_362=0;
	/**
	 * The static arrays are built once, when the class is initialised. That happens on first use
	 * of an array field; reading an inlined int constant does not trigger it. The final modifier
	 * fixes only the reference, so every reader shares one array object and should treat its
	 * contents as read-only. This array holds 29 entries in ascending order. The same value can
	 * sit at different positions in different arrays: 2130969019 is at position 12 here, 3 in
	 * ATTR_SET_11, 0 in ATTR_SET_47 and 1 in ATTR_SET_48.
	 */
	public static final int[] ATTR_SET_1={2130968659, 2130968666, 2130968667, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911,
			2130968912, 2130968953, 2130968984, 2130968985, 2130969019, 2130969159, 2130969167, 2130969173,
			2130969174, 2130969178, 2130969198, 2130969223, 2130969350, 2130969484, 2130969545, 2130969564,
			2130969565, 2130969701, 2130969705, 2130969849, 2130969863};
	/**
	 * This is a one-element array, so 0 is its only valid position. The same value, 16842931, is
	 * also the first entry of ATTR_SET_44, ATTR_SET_69 and ATTR_SET_102.
	 */
	public static final int[] ATTR_SET_2={16842931};
	public static final int[] ATTR_SET_3={16843071};
	/**
	 * This is a zero-length array: a loop over it runs zero times and any indexed read throws.
	 * Each {} literal creates its own object, so this array and ATTR_SET_14 are equal in content
	 * but not identical under ==.
	 */
	public static final int[] ATTR_SET_4={};
	/**
	 * Five of these six entries also appear in ATTR_SET_1; 2130968822 is the exception. Positions
	 * 0, 1, 3, 4 and 5 here hold the values found at positions 0, 1, 13, 26 and 28 of ATTR_SET_1,
	 * so positions do not carry over between the two arrays.
	 */
	public static final int[] ATTR_SET_5={2130968659, 2130968666, 2130968822, 2130969159, 2130969705, 2130969863};
	public static final int[] ATTR_SET_6={2130969052, 2130969205};
	/**
	 * The eight entries are in ascending order. The single value in the 1684xxxx range comes
	 * first, followed by the 2130xxxxxx values.
	 */
	public static final int[] ATTR_SET_7={16842994, 2130968734, 2130968737, 2130969339, 2130969340, 2130969479, 2130969638, 2130969646};
	/**
	 * This array matches ATTR_SET_124 entry for entry, in the same order. The two are still
	 * separate objects: Arrays.equals on them returns true while == returns false. Editing one
	 * literal does not change the other.
	 */
	public static final int[] ATTR_SET_8={16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	/**
	 * 16843161 is at position 1 here but at position 0 in both ATTR_SET_10 and ATTR_SET_125. A
	 * lookup by position must therefore use the array the caller actually pairs with its index.
	 */
	public static final int[] ATTR_SET_9={16842960, 16843161};
	public static final int[] ATTR_SET_10={16843161, 16843849, 16843850, 16843851};
	/**
	 * These nine entries are in ascending order. Three values in the 1684xxxx range precede six in
	 * the 2130xxxxxx range, and 2130969019 sits at position 3.
	 */
	public static final int[] ATTR_SET_11={16842964, 16843919, 16844096, 2130969019, 2130969053, 2130969328, 2130969329, 2130969330,
			2130969691};
	public static final int[] ATTR_SET_12={2130969682, 2130969683, 2130969687, 2130969688};
	public static final int[] ATTR_SET_13={2130969324, 2130969325, 2130969326};
	/**
	 * This second zero-length array is distinct from ATTR_SET_4, with the same rule: it has no
	 * valid position, and even index 0 throws.
	 */
	public static final int[] ATTR_SET_14={};
	public static final int[] ATTR_SET_15={16843033, 2130969669, 2130969846, 2130969847};
	public static final int[] ATTR_SET_16={16843074, 2130969840, 2130969841, 2130969842};
	public static final int[] ATTR_SET_17={16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
	/**
	 * These 22 entries are in ascending order. Position 0 holds 16842804, which is also position 0
	 * of ATTR_SET_17. The last two values, 2130969755 and 2130969810, also close ATTR_SET_131.
	 */
	public static final int[] ATTR_SET_18={16842804, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968997, 2130968998,
			2130968999, 2130969000, 2130969002, 2130969003, 2130969004, 2130969005, 2130969023, 2130969087,
			2130969123, 2130969133, 2130969252, 2130969332, 2130969755, 2130969810};
	/**
	 * This is the longest array, at 127 entries in ascending order, so its positions run from 0 to
	 * 126. Two values in the 1684xxxx range open it at positions 0 and 1, and the rest are
	 * 2130xxxxxx values.
	 */
	public static final int[] ATTR_SET_19={16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
			2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
			2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
			2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
			2130968610, 2130968611, 2130968617, 2130968624, 2130968625, 2130968626, 2130968627, 2130968650,
			2130968707, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968739, 2130968740,
			2130968768, 2130968779, 2130968835, 2130968836, 2130968837, 2130968839, 2130968840, 2130968841,
			2130968842, 2130968867, 2130968869, 2130968891, 2130968922, 2130968975, 2130968980, 2130968981,
			2130968987, 2130968992, 2130969010, 2130969011, 2130969015, 2130969016, 2130969018, 2130969173,
			2130969192, 2130969335, 2130969336, 2130969337, 2130969338, 2130969341, 2130969342, 2130969343,
			2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969515, 2130969516,
			2130969517, 2130969544, 2130969546, 2130969572, 2130969574, 2130969575, 2130969576, 2130969603,
			2130969608, 2130969610, 2130969611, 2130969657, 2130969658, 2130969717, 2130969778, 2130969780,
			2130969781, 2130969782, 2130969784, 2130969785, 2130969786, 2130969787, 2130969798, 2130969799,
			2130969866, 2130969867, 2130969869, 2130969870, 2130969911, 2130969926, 2130969927, 2130969928,
			2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935};
	/**
	 * These 27 entries, at positions 0 to 26, are in ascending order. The run from 2130968670 to
	 * 2130968686 skips 2130968675, so value minus start does not give the position past that gap.
	 */
	public static final int[] ATTR_SET_20={2130968648, 2130968660, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968676,
			2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684,
			2130968685, 2130968686, 2130969175, 2130969176, 2130969251, 2130969408, 2130969412, 2130969492,
			2130969494, 2130969909, 2130969910};
	public static final int[] ATTR_SET_21={16843065, 2130969164, 2130969199, 2130969204, 2130969423, 2130969629, 2130969631, 2130969878,
			2130969881, 2130969888};
	public static final int[] ATTR_SET_22={2130968622, 2130968668, 2130969019, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075,
			2130969076, 2130969077, 2130969168, 2130969417, 2130969483, 2130969507, 2130969509, 2130969510,
			2130969586};
	public static final int[] ATTR_SET_23={16843072, 2130968897, 2130969217, 2130969615, 2130969623};
	/**
	 * This array has 24 entries. Its first five (16843039, 16843040, 16843840, 2130968668,
	 * 2130968693) are also the first five of ATTR_SET_118, so positions 0 to 4 hold the same
	 * values in both arrays. From position 5 on, the two differ.
	 */
	public static final int[] ATTR_SET_24={16843039, 16843040, 16843840, 2130968668, 2130968693, 2130968694, 2130968695, 2130968696,
			2130968697, 2130968699, 2130968700, 2130968701, 2130968702, 2130969141, 2130969355, 2130969356,
			2130969357, 2130969507, 2130969509, 2130969510, 2130969514, 2130969615, 2130969623, 2130969628};
	public static final int[] ATTR_SET_25={2130968631};
	public static final int[] ATTR_SET_26={2130969571, 2130969626};
	public static final int[] ATTR_SET_27={16843071, 16843072, 2130968743, 2130968744, 2130968745, 2130968747, 2130968748, 2130968749,
			2130968913, 2130968914, 2130968916, 2130968917, 2130968919};
	/**
	 * These 11 consecutive values run from 2130968751 to 2130968761, so the value at position p is
	 * 2130968751 plus p. For example, position 4 holds 2130968755. Inserting or removing a value
	 * would break that relation.
	 */
	public static final int[] ATTR_SET_28={2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758,
			2130968759, 2130968760, 2130968761};
	public static final int[] ATTR_SET_29={16843016, 2130968765, 2130968766, 2130968767};
	/**
	 * This array has 42 entries in ascending order. Seven values in the 1684xxxx range take
	 * positions 0 to 6, and 35 values from 2130968771 onward take positions 7 to 41.
	 */
	public static final int[] ATTR_SET_30={16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968771, 2130968772,
			2130968776, 2130968777, 2130968780, 2130968781, 2130968782, 2130968784, 2130968785, 2130968786,
			2130968787, 2130968788, 2130968789, 2130968790, 2130968795, 2130968796, 2130968797, 2130968799,
			2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130969037,
			2130969165, 2130969179, 2130969184, 2130969589, 2130969615, 2130969623, 2130969634, 2130969800,
			2130969815};
	public static final int[] ATTR_SET_31={2130968770, 2130968791, 2130968792, 2130968793, 2130969612, 2130969647, 2130969649};
	public static final int[] ATTR_SET_32={2130969200, 2130969202, 2130969203};
	public static final int[] ATTR_SET_33={2130968811, 2130968814};
	/**
	 * 2130969386 is at position 1 here and is the only entry of ATTR_SET_108, where it is at
	 * position 0.
	 */
	public static final int[] ATTR_SET_34={2130968812, 2130969386, 2130969613};
	public static final int[] ATTR_SET_35={2130968826, 2130968827, 2130968828, 2130968920, 2130969055, 2130969056, 2130969057, 2130969058,
			2130969059, 2130969060, 2130969061, 2130969062, 2130969070, 2130969135, 2130969411, 2130969597,
			2130969599, 2130969692, 2130969849, 2130969851, 2130969852, 2130969859, 2130969862, 2130969865};
	public static final int[] ATTR_SET_36={2130969262, 2130969263};
	public static final int[] ATTR_SET_37={16843173, 16843551, 16844359, 2130968632, 2130969247};
	public static final int[] ATTR_SET_38={16843015, 2130968731, 2130968741, 2130968742};
	/**
	 * ATTR_SET_39, ATTR_SET_40, ATTR_SET_42 and ATTR_SET_67 share a long run of values, but at
	 * different offsets. For example, 2130968688 is at position 29 here, 25 in ATTR_SET_40 and 9
	 * in ATTR_SET_67. An edit to the shared run must be repeated in each array that should change.
	 */
	public static final int[] ATTR_SET_39={16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636, 2130968639,
			2130968688, 2130968689, 2130968690, 2130968763, 2130968902, 2130968903, 2130968996, 2130969103,
			2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111,
			2130969112, 2130969113, 2130969114, 2130969115, 2130969117, 2130969118, 2130969119, 2130969120,
			2130969121, 2130969155, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
			2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
			2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
			2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
			2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
			2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
			2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318,
			2130969319, 2130969322, 2130969327, 2130969473, 2130969474, 2130969523, 2130969531, 2130969537,
			2130969566, 2130969567, 2130969568, 2130969891, 2130969893, 2130969895, 2130969916};
	public static final int[] ATTR_SET_40={16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
			16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
			16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968688, 2130968689, 2130968690,
			2130968763, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968899, 2130968902,
			2130968903, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
			2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969117, 2130969118,
			2130969119, 2130969120, 2130969121, 2130969155, 2130969256, 2130969264, 2130969265, 2130969266,
			2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
			2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
			2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
			2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
			2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
			2130969307, 2130969308, 2130969309, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
			2130969316, 2130969317, 2130969318, 2130969319, 2130969322, 2130969323, 2130969327};
	public static final int[] ATTR_SET_41={2130968905, 2130969536};
	public static final int[] ATTR_SET_42={16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130968636, 2130968639, 2130968688, 2130968689, 2130968690, 2130968763, 2130968898, 2130968902,
			2130968903, 2130968973, 2130968996, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
			2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115,
			2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969155, 2130969264, 2130969265,
			2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
			2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
			2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
			2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
			2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969306, 2130969307,
			2130969308, 2130969309, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
			2130969317, 2130969318, 2130969319, 2130969322, 2130969327, 2130969473, 2130969474, 2130969523,
			2130969531, 2130969537, 2130969568, 2130969680, 2130969893, 2130969895};
	public static final int[] ATTR_SET_43={2130969246, 2130969690};
	public static final int[] ATTR_SET_44={16842931, 2130969259, 2130969260, 2130969261, 2130969310, 2130969320, 2130969321};
	public static final int[] ATTR_SET_45={2130968647, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968954,
			2130968955, 2130968956, 2130969419};
	public static final int[] ATTR_SET_46={2130968645, 2130968646, 2130968687, 2130968834, 2130969001, 2130969140, 2130969656, 2130969821};
	public static final int[] ATTR_SET_47={2130969019};
	public static final int[] ATTR_SET_48={2130968825, 2130969019, 2130969063, 2130969064, 2130969165, 2130969634, 2130969639};
	public static final int[] ATTR_SET_49={2130968691, 2130968692};
	public static final int[] ATTR_SET_50={16842766, 2130968668, 2130968669, 2130968706, 2130969019, 2130969037, 2130969078, 2130969079,
			2130969165, 2130969177, 2130969410, 2130969562, 2130969589, 2130969615, 2130969623, 2130969634,
			2130969904};
	public static final int[] ATTR_SET_51={2130968691};
	public static final int[] ATTR_SET_52={2130969234, 2130969333};
	public static final int[] ATTR_SET_53={2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131};
	/**
	 * These ten entries are in ascending order: five values in the 1684xxxx range at positions 0
	 * to 4, then five 2130xxxxxx values at positions 5 to 9.
	 */
	public static final int[] ATTR_SET_54={16844082, 16844083, 16844095, 16844143, 16844144, 2130969122, 2130969132, 2130969133, 2130969134,
			2130969900};
	public static final int[] ATTR_SET_55={16843017, 16843264, 2130969137};
	/**
	 * ATTR_SET_57 is this array with 16842960 removed. As a result, 16842961 is at position 2 here
	 * but at position 1 there.
	 */
	public static final int[] ATTR_SET_56={16842755, 16842960, 16842961};
	public static final int[] ATTR_SET_57={16842755, 16842961};
	public static final int[] ATTR_SET_58={16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
			16844049, 16844050, 16844051};
	public static final int[] ATTR_SET_59={16843173, 16844052};
	public static final int[] ATTR_SET_60={2130968634, 2130968703, 2130968725, 2130968921, 2130968942, 2130969193, 2130969194, 2130969195,
			2130969196, 2130969505, 2130969591, 2130969592, 2130969594, 2130969918};
	public static final int[] ATTR_SET_61={2130969355, 2130969356, 2130969357, 2130969507, 2130969509, 2130969510, 2130969512, 2130969514};
	public static final int[] ATTR_SET_62={16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130968946, 2130969139, 2130969473, 2130969475, 2130969891, 2130969893,
			2130969895};
	/**
	 * ATTR_SET_63 and ATTR_SET_65 both have 21 entries, and positions 0 to 15 match. At position
	 * 16 this array holds 2130969920, while ATTR_SET_65 holds 2130969919. From there on, each tail
	 * is the other shifted by one: this array ends at 2130969924, ATTR_SET_65 at 2130969923.
	 */
	public static final int[] ATTR_SET_63={16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968946, 2130969139, 2130969473, 2130969475, 2130969893, 2130969895, 2130969920,
			2130969921, 2130969922, 2130969923, 2130969924};
	public static final int[] ATTR_SET_64={2130968946, 2130968996, 2130969139, 2130969244, 2130969475, 2130969523, 2130969525, 2130969526,
			2130969527, 2130969528, 2130969650, 2130969893};
	public static final int[] ATTR_SET_65={16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968946, 2130969139, 2130969473, 2130969475, 2130969893, 2130969895, 2130969919,
			2130969920, 2130969921, 2130969922, 2130969923};
	public static final int[] ATTR_SET_66={2130969139, 2130969475, 2130969476, 2130969477, 2130969495, 2130969497, 2130969498, 2130969897,
			2130969898, 2130969899, 2130969913, 2130969914, 2130969915};
	/**
	 * This array has 76 entries, at positions 0 to 75. It opens with nine values in the 1684xxxx
	 * range and then 2130968688 at position 9. The 2130969264 to 2130969319 run skips 2130969298
	 * and 2130969310.
	 */
	public static final int[] ATTR_SET_67={16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
			2130968688, 2130968689, 2130968690, 2130968763, 2130968902, 2130968903, 2130969155, 2130969264,
			2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
			2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
			2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
			2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
			2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
			2130969306, 2130969307, 2130969308, 2130969309, 2130969311, 2130969312, 2130969313, 2130969314,
			2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969322, 2130969327, 2130969409,
			2130969414, 2130969422, 2130969426};
	public static final int[] ATTR_SET_68={16842927, 16842948, 16843046, 16843047, 16843048, 2130968985, 2130968990, 2130969415, 2130969632};
	public static final int[] ATTR_SET_69={16842931, 16842996, 16842997, 16843137};
	public static final int[] ATTR_SET_70={2130969197, 2130969201, 2130969887};
	public static final int[] ATTR_SET_71={16843436, 16843437};
	public static final int[] ATTR_SET_72={2130968661, 2130968662, 2130968663, 2130968664, 2130968668};
	public static final int[] ATTR_SET_73={2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363};
	public static final int[] ATTR_SET_74={16843296, 16843916, 2130969009, 2130969642, 2130969643, 2130969644, 2130969645};
	public static final int[] ATTR_SET_75={16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968668, 2130968669, 2130968930,
			2130969019, 2130969178, 2130969180, 2130969181, 2130969182, 2130969185, 2130969186, 2130969589,
			2130969615, 2130969623, 2130969693, 2130969694, 2130969864};
	public static final int[] ATTR_SET_76={16842766, 2130968769, 2130969612, 2130969649};
	public static final int[] ATTR_SET_77={16843277, 2130968668, 2130968959, 2130968960, 2130968961, 2130968962, 2130969490, 2130969573,
			2130969936, 2130969937, 2130969938};
	public static final int[] ATTR_SET_78={16843191, 16843192, 16843193, 16843194, 2130969215, 2130969227, 2130969228, 2130969235,
			2130969236, 2130969241};
	public static final int[] ATTR_SET_79={16843237, 2130968746, 2130968771, 2130968773, 2130968774, 2130968775, 2130968776, 2130969589,
			2130969615, 2130969623, 2130969684, 2130969693, 2130969694};
	public static final int[] ATTR_SET_80={16843015, 2130968731, 2130968733, 2130968735, 2130968736, 2130968741, 2130968762, 2130968778,
			2130969041, 2130969048, 2130969906};
	public static final int[] ATTR_SET_81={2130969685, 2130969686};
	public static final int[] ATTR_SET_82={2130968986, 2130968988, 2130968989, 2130968991, 2130969253};
	public static final int[] ATTR_SET_83={2130968741, 2130969906};
	/**
	 * This array holds the pair 2130969615 and 2130969623 and nothing else. The same pair, in the
	 * same order, also sits inside ATTR_SET_23, ATTR_SET_24, ATTR_SET_118 and other arrays, at
	 * positions that differ per array.
	 */
	public static final int[] ATTR_SET_84={2130969615, 2130969623};
	public static final int[] ATTR_SET_85={2130969825, 2130969826, 2130969827, 2130969828, 2130969882, 2130969883, 2130969884};
	/**
	 * ATTR_SET_86 and ATTR_SET_87 differ only at position 0, holding 16843958 and 16842804
	 * respectively. Positions 1 and 2 hold 16844159 and 2130969332 in both arrays.
	 */
	public static final int[] ATTR_SET_86={16843958, 16844159, 2130969332};
	public static final int[] ATTR_SET_87={16842804, 16844159, 2130969332};
	public static final int[] ATTR_SET_88={2130968668, 2130968813, 2130969245};
	public static final int[] ATTR_SET_89={2130969351, 2130969353, 2130969483, 2130969702, 2130969850};
	public static final int[] ATTR_SET_90={16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
	/**
	 * This array has 23 entries and contains ATTR_SET_90's values apart from 16843232. The shared
	 * values sit one place later here: 16842766 is at position 1 here and 0 in ATTR_SET_90.
	 */
	public static final int[] ATTR_SET_91={16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968633, 2130968906,
			2130969185, 2130969186, 2130969493, 2130969630, 2130969872};
	public static final int[] ATTR_SET_92={16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969561, 2130969695};
	/**
	 * These six consecutive values run from 2130969427 to 2130969432, so position p holds
	 * 2130969427 plus p; position 5 is the last.
	 */
	public static final int[] ATTR_SET_93={2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432};
	public static final int[] ATTR_SET_94={2130968636, 2130968639, 2130968996, 2130969472, 2130969474, 2130969523, 2130969566, 2130969567,
			2130969568, 2130969893};
	public static final int[] ATTR_SET_95={2130969496, 2130969499};
	public static final int[] ATTR_SET_96={2130968642, 2130968943, 2130969256, 2130969433, 2130969473, 2130969635};
	public static final int[] ATTR_SET_97={2130968963, 2130969257};
	public static final int[] ATTR_SET_98={2130969752, 2130969753, 2130969754};
	public static final int[] ATTR_SET_99={16843093, 16843097, 16843173, 2130969354, 2130969615};
	public static final int[] ATTR_SET_100={2130968615, 2130968668, 2130969019, 2130969213, 2130969214, 2130969219, 2130969220, 2130969224,
			2130969225, 2130969226, 2130969238, 2130969239, 2130969240, 2130969241, 2130969250, 2130969416};
	public static final int[] ATTR_SET_101={2130969158, 2130969222, 2130969418, 2130969507, 2130969512, 2130969514, 2130969615, 2130969623};
	/**
	 * This array has 36 entries in ascending order. 2130969019 is at position 8, after four
	 * 1684xxxx values and four smaller 2130xxxxxx values.
	 */
	public static final int[] ATTR_SET_102={16842931, 16842964, 16842973, 16843039, 2130968709, 2130968988, 2130968989, 2130969007,
			2130969019, 2130969158, 2130969214, 2130969216, 2130969218, 2130969219, 2130969220, 2130969221,
			2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
			2130969237, 2130969239, 2130969241, 2130969242, 2130969416, 2130969615, 2130969623, 2130969696,
			2130969697, 2130969698, 2130969699, 2130969873};
	public static final int[] ATTR_SET_103={2130968810, 2130969750};
	public static final int[] ATTR_SET_104={2130968649, 2130968993, 2130968994, 2130968995, 2130969331, 2130969405, 2130969413, 2130969478,
			2130969488, 2130969501, 2130969590, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668,
			2130969874, 2130969875, 2130969876};
	public static final int[] ATTR_SET_105={16843126, 16843465, 2130969504};
	public static final int[] ATTR_SET_106={2130969681};
	public static final int[] ATTR_SET_107={16842972, 16843551, 2130969298, 2130969473, 2130969916};
	public static final int[] ATTR_SET_108={2130969386};
	public static final int[] ATTR_SET_109={2130969424, 2130969908};
	public static final int[] ATTR_SET_110={2130969506, 2130969513};
	public static final int[] ATTR_SET_111={16842948, 16842987, 16842993, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
			2130969258, 2130969588, 2130969655, 2130969670};
	public static final int[] ATTR_SET_112={2130969207};
	public static final int[] ATTR_SET_113={2130968698};
	public static final int[] ATTR_SET_114={16842804, 16843087, 16843088, 2130968668, 2130968964, 2130968967, 2130969019, 2130969136,
			2130969166, 2130969483, 2130969693, 2130969694, 2130969848};
	public static final int[] ATTR_SET_115={16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968637, 2130968638,
			2130968651, 2130968658, 2130968668, 2130968815, 2130968896, 2130968966, 2130969142, 2130969158,
			2130969166, 2130969187, 2130969255, 2130969569, 2130969570, 2130969600, 2130969601, 2130969602,
			2130969700, 2130969709, 2130969905, 2130969917};
	public static final int[] ATTR_SET_116={2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968931, 2130968932, 2130968933,
			2130968934, 2130968935};
	public static final int[] ATTR_SET_117={2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130969615,
			2130969623, 2130969693, 2130969694};
	public static final int[] ATTR_SET_118={16843039, 16843040, 16843840, 2130968668, 2130968693, 2130968924, 2130969615, 2130969623};
	/**
	 * These 30 entries, at positions 0 to 29, are in ascending order. The last value, 2130969887,
	 * is also the last entry of ATTR_SET_70.
	 */
	public static final int[] ATTR_SET_119={16842766, 16842788, 16843078, 16843486, 16843487, 2130969156, 2130969157, 2130969248, 2130969249,
			2130969425, 2130969822, 2130969823, 2130969824, 2130969829, 2130969830, 2130969831, 2130969835,
			2130969836, 2130969837, 2130969838, 2130969839, 2130969843, 2130969844, 2130969845, 2130969878,
			2130969879, 2130969880, 2130969885, 2130969886, 2130969887};
	public static final int[] ATTR_SET_120={2130969652, 2130969653, 2130969654};
	public static final int[] ATTR_SET_121={16843039, 2130968613, 2130968640, 2130968665, 2130968668, 2130968669, 2130969019, 2130969406,
			2130969615, 2130969623};
	public static final int[] ATTR_SET_122={16842930, 16843126, 16843131, 16843362, 2130969545};
	public static final int[] ATTR_SET_123={16842960, 2130968904};
	public static final int[] ATTR_SET_124={16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	public static final int[] ATTR_SET_125={16843161};
	public static final int[] ATTR_SET_126={2130968968};
	public static final int[] ATTR_SET_127={16843044, 16843045, 16843074, 2130969637, 2130969663, 2130969713, 2130969714, 2130969718,
			2130969832, 2130969833, 2130969834, 2130969877, 2130969889, 2130969890};
	public static final int[] ATTR_SET_128={2130969906};
	public static final int[] ATTR_SET_129={16842754, 16842994, 16843087};
	/**
	 * This array has 27 entries. Positions 0 to 21 hold the consecutive values 2130969721 to
	 * 2130969742. The run skips 2130969743 and 2130969746, so position 22 holds 2130969744 and
	 * position 26 holds 2130969749, not start plus position.
	 */
	public static final int[] ATTR_SET_130={2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728,
			2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736,
			2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969744, 2130969745,
			2130969747, 2130969748, 2130969749};
	/**
	 * These 16 entries are in ascending order: twelve values in the 1684xxxx range at positions 0
	 * to 11, then four 2130xxxxxx values at 12 to 15.
	 */
	public static final int[] ATTR_SET_131={16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130969123, 2130969133, 2130969755, 2130969810};
	public static final int[] ATTR_SET_132={2130969805};
	/**
	 * This array has exactly 74 entries, so its positions run from 0 to 73. Seven values in the
	 * 1684xxxx range lead at positions 0 to 6. 2130969615 and 2130969623 sit at positions 64 and
	 * 65.
	 */
	public static final int[] ATTR_SET_133={16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968714, 2130968715,
			2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723,
			2130968724, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968944,
			2130968945, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033,
			2130969034, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969049,
			2130969050, 2130969054, 2130969160, 2130969161, 2130969162, 2130969163, 2130969169, 2130969170,
			2130969171, 2130969172, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969533,
			2130969534, 2130969535, 2130969558, 2130969559, 2130969560, 2130969615, 2130969623, 2130969673,
			2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969706, 2130969707,
			2130969708};
	public static final int[] ATTR_SET_134={16842804, 2130969035, 2130969036};
	/**
	 * This array has 30 entries. The run 2130968907 to 2130968912 sits at positions 5 to 10 here,
	 * and at positions 3 to 8 in ATTR_SET_1.
	 */
	public static final int[] ATTR_SET_135={16842927, 16843072, 2130968732, 2130968823, 2130968824, 2130968907, 2130968908, 2130968909,
			2130968910, 2130968911, 2130968912, 2130969350, 2130969352, 2130969407, 2130969416, 2130969481,
			2130969482, 2130969545, 2130969701, 2130969703, 2130969704, 2130969849, 2130969853, 2130969854,
			2130969855, 2130969856, 2130969857, 2130969858, 2130969860, 2130969861};
	public static final int[] ATTR_SET_136={16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968668, 2130969633};
	/**
	 * These 12 entries equal positions 1 to 11 of ATTR_SET_62, followed by 2130969891. A value
	 * therefore sits one position earlier here than in ATTR_SET_62.
	 */
	public static final int[] ATTR_SET_137={16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130969891};
	public static final int[] ATTR_SET_138={16842960, 2130968657, 2130968900, 2130968901, 2130969013, 2130969257, 2130969470, 2130969523,
			2130969671, 2130969892, 2130969894};
	public static final int[] ATTR_SET_139={2130968904, 2130969582, 2130969583, 2130969584, 2130969585};
	public static final int[] ATTR_SET_140={16842752, 16842970, 2130969508, 2130969511, 2130969820};
	public static final int[] ATTR_SET_141={16842964, 2130968668, 2130968669};
	/**
	 * This is a single-entry array holding 16842948, which is also position 0 of ATTR_SET_39,
	 * ATTR_SET_40, ATTR_SET_67 and ATTR_SET_111.
	 */
	public static final int[] ATTR_SET_142={16842948};
	/**
	 * This is the last array: three ascending values at positions 0 to 2. New arrays can be
	 * appended after it without moving any existing entry.
	 */
	public static final int[] ATTR_SET_143={16842960, 16842994, 16842995};
}
