/*
 * Holds app-wide settings as public static fields: ad switches, server addresses, holders for
 * downloaded JSON, and tables of drawable resource ids for overlays, frames and sticker
 * categories. No method runs here; other classes read these fields and may overwrite them, so
 * every value is process-wide shared state. Derived strings such as API_SERVER and url1 to url5
 * are computed once when the class is initialised. Later changes to the fields they were built
 * from do not reach them. Local sticker categories come as a label, a preview drawable and an id
 * array; remote groups come as a base name, a label and a thumbnail file name.
 */
package com.zenravia.mancameramaker;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field is public, static and non-final, so any caller can reassign it at run time and all
 * readers then see the new value; this class does no synchronization around those writes.
 */
public class confMain {


    // Ads
    public static boolean ENABLE_ADMOB_ADS = true;
    /**
     * ADS_LEVEL is a plain string, "LOW" by default, and nothing in this class checks it against a
     * fixed set of allowed values.
     */
    public static String ADS_LEVEL = "LOW";
    public static boolean ENABLE_STARTAPP_ADS = true;
    /**
     * ADS_SHOW_COUNT defaults to 10; what the number controls is decided by the code that reads
     * it, not here.
     */
    public static int ADS_SHOW_COUNT = 10;

    /**
     * Server API Url
     */
    public static String SERVER = "https://photoapps.example/";
    /**
     * Built by concatenation once, at class initialisation, as SERVER followed by "api/apk/".
     * Reassigning SERVER afterwards leaves API_SERVER holding the old prefix, so the two must be
     * changed together.
     */
    public static String API_SERVER = SERVER + "api/apk/";
    /**
     * jsonUrl starts empty, and jsonAds and jsonResource start null. No code in this class fills
     * them in, so readers see these defaults until other code assigns them.
     */
    public static String jsonUrl = "";
    public static JSONArray jsonAds = null;
    public static JSONObject jsonResource = null;

    /**
     * figureFrame has no entries, so its length is 0 and any index into it is out of range.
     */
    public static Integer[] figureFrame={
    };

    /**
     * Index 0 holds the clear drawable, so position 0 stands for no overlay. The remaining ids
     * skip some numbers (00002, 00004, 00018, 00021 and 00022 are absent), so an index is not the
     * file number: index 2 is overlay_00003, and the last index, 18, is overlay_00023, for 19
     * entries in all.
     */
    public static Integer[] overlaySource = {R.drawable.clear,R.drawable.overlay_00001 ,R.drawable.overlay_00003 ,R.drawable.overlay_00005 ,R.drawable.overlay_00006 ,R.drawable.overlay_00007 ,R.drawable.overlay_00008 ,R.drawable.overlay_00009 ,R.drawable.overlay_00010 ,R.drawable.overlay_00011 ,R.drawable.overlay_00012 ,R.drawable.overlay_00013 ,R.drawable.overlay_00014 ,R.drawable.overlay_00015 ,R.drawable.overlay_00016 ,R.drawable.overlay_00017 ,R.drawable.overlay_00019 ,R.drawable.overlay_00020 ,R.drawable.overlay_00023 };

    /**
     * Also starts with clear at index 0, followed by frame_00001 to frame_00050 with no gaps.
     * Index n from 1 to 50 therefore matches frame number n, and the array holds 51 entries.
     */
    public static Integer[] frameSource = {R.drawable.clear ,R.drawable.frame_00001 ,R.drawable.frame_00002 ,R.drawable.frame_00003 ,R.drawable.frame_00004 ,R.drawable.frame_00005 ,R.drawable.frame_00006 ,R.drawable.frame_00007 ,R.drawable.frame_00008 ,R.drawable.frame_00009 ,R.drawable.frame_00010 ,R.drawable.frame_00011 ,R.drawable.frame_00012 ,R.drawable.frame_00013 ,R.drawable.frame_00014 ,R.drawable.frame_00015 ,R.drawable.frame_00016 ,R.drawable.frame_00017 ,R.drawable.frame_00018 ,R.drawable.frame_00019 ,R.drawable.frame_00020 ,R.drawable.frame_00021 ,R.drawable.frame_00022 ,R.drawable.frame_00023 ,R.drawable.frame_00024 ,R.drawable.frame_00025 ,R.drawable.frame_00026 ,R.drawable.frame_00027 ,R.drawable.frame_00028 ,R.drawable.frame_00029 ,R.drawable.frame_00030 ,R.drawable.frame_00031 ,R.drawable.frame_00032 ,R.drawable.frame_00033 ,R.drawable.frame_00034 ,R.drawable.frame_00035 ,R.drawable.frame_00036 ,R.drawable.frame_00037 ,R.drawable.frame_00038 ,R.drawable.frame_00039 ,R.drawable.frame_00040 ,R.drawable.frame_00041 ,R.drawable.frame_00042 ,R.drawable.frame_00043 ,R.drawable.frame_00044 ,R.drawable.frame_00045 ,R.drawable.frame_00046 ,R.drawable.frame_00047 ,R.drawable.frame_00048 ,R.drawable.frame_00049 ,R.drawable.frame_00050 };

    /**
     * online1 to online5 are base names of remote sticker groups, paired by their number with the
     * display labels txtonline1 to txtonline5.
     */
    public static String online1 = "stclove";
    public static String online2 = "stcrainbow";
    public static String online3 = "stcsparkle";
    public static String online4 = "stctext";
    public static String online5 = "stcother";
    public static String txtonline1 = "Love";
    public static String txtonline2 = "Rainbow";
    public static String txtonline3 = "Sparkle";
    public static String txtonline4 = "Text";
    public static String txtonline5 = "Other";
    /**
     * Each url is built as base name, underscore, five-digit number and ".png", so url1 is
     * "stclove_00001.png" and url2 is "stcrainbow_00015.png". They are file names rather than full
     * addresses, and they stay fixed at class initialisation even if online1 to online5 change
     * later.
     */
    public static String url1 = online1 + "_" + "00001" + ".png";
    public static String url2 = online2 + "_" + "00015" + ".png";
    public static String url3 = online3 + "_" + "00029" + ".png";
    public static String url4 = online4 + "_" + "00004" + ".png";
    public static String url5 = online5 + "_" + "00023" + ".png";

    /**
     * Ten numbered triples follow. stconlineN is a group name, txtstconlineN is its label, and
     * thumbstconlineN is a thumbnail file name of the form name_NNNNN.webp, for example
     * hair_00086.webp for "hair". The thumbnail names are written out as literals, not derived, so
     * renaming a group means editing both strings.
     */
    public static String stconline1 = "hair";
    public static String txtstconline1 = "Hair";
    public static String thumbstconline1 = "hair_00086.webp";
    public static String stconline2 = "sixpack";
    public static String txtstconline2 = "Sixpack";
    public static String thumbstconline2 = "sixpack_00016.webp";
    public static String stconline3 = "chest";
    public static String txtstconline3 = "Chest";
    public static String thumbstconline3 = "chest_00008.webp";
    public static String stconline4 = "suit";
    public static String txtstconline4 = "Suit";
    public static String thumbstconline4 = "suit_00034.webp";
    public static String stconline5 = "scarf";
    public static String txtstconline5 = "Scarf";
    public static String thumbstconline5 = "scarf_00006.webp";
    public static String stconline6 = "eyeglasses";
    public static String txtstconline6 = "Eyeglasses";
    public static String thumbstconline6 = "eyeglasses_00016.webp";
    public static String stconline7 = "hat";
    public static String txtstconline7 = "Hat";
    public static String thumbstconline7 = "hat_00024.webp";
    public static String stconline8 = "tie";
    public static String txtstconline8 = "Tie";
    public static String thumbstconline8 = "tie_00008.webp";
    public static String stconline9 = "acc";
    public static String txtstconline9 = "Acc";
    public static String thumbstconline9 = "acc_00012.webp";
    public static String stconline10 = "tattoo";
    public static String txtstconline10 = "Tattoo";
    public static String thumbstconline10 = "tattoo_00006.webp";

    /**
     * Each local category keeps a label, one preview drawable and an array of ids. Field names
     * differ from the labels: the Acc fields hold the Beard set. The preview beard_00008 is
     * sticker_acc[7], because the array runs in order from beard_00001 to beard_00167, 167
     * entries.
     */
    public static String strAcc = "Beard";
    public static int drawableAcc = R.drawable.beard_00008;
    public static int[] sticker_acc = {R.drawable.beard_00001 ,R.drawable.beard_00002 ,R.drawable.beard_00003 ,R.drawable.beard_00004 ,R.drawable.beard_00005 ,R.drawable.beard_00006 ,R.drawable.beard_00007 ,R.drawable.beard_00008 ,R.drawable.beard_00009 ,R.drawable.beard_00010 ,R.drawable.beard_00011 ,R.drawable.beard_00012 ,R.drawable.beard_00013 ,R.drawable.beard_00014 ,R.drawable.beard_00015 ,R.drawable.beard_00016 ,R.drawable.beard_00017 ,R.drawable.beard_00018 ,R.drawable.beard_00019 ,R.drawable.beard_00020 ,R.drawable.beard_00021 ,R.drawable.beard_00022 ,R.drawable.beard_00023 ,R.drawable.beard_00024 ,R.drawable.beard_00025 ,R.drawable.beard_00026 ,R.drawable.beard_00027 ,R.drawable.beard_00028 ,R.drawable.beard_00029 ,R.drawable.beard_00030 ,R.drawable.beard_00031 ,R.drawable.beard_00032 ,R.drawable.beard_00033 ,R.drawable.beard_00034 ,R.drawable.beard_00035 ,R.drawable.beard_00036 ,R.drawable.beard_00037 ,R.drawable.beard_00038 ,R.drawable.beard_00039 ,R.drawable.beard_00040 ,R.drawable.beard_00041 ,R.drawable.beard_00042 ,R.drawable.beard_00043 ,R.drawable.beard_00044 ,R.drawable.beard_00045 ,R.drawable.beard_00046 ,R.drawable.beard_00047 ,R.drawable.beard_00048 ,R.drawable.beard_00049 ,R.drawable.beard_00050 ,R.drawable.beard_00051 ,R.drawable.beard_00052 ,R.drawable.beard_00053 ,R.drawable.beard_00054 ,R.drawable.beard_00055 ,R.drawable.beard_00056 ,R.drawable.beard_00057 ,R.drawable.beard_00058 ,R.drawable.beard_00059 ,R.drawable.beard_00060 ,R.drawable.beard_00061 ,R.drawable.beard_00062 ,R.drawable.beard_00063 ,R.drawable.beard_00064 ,R.drawable.beard_00065 ,R.drawable.beard_00066 ,R.drawable.beard_00067 ,R.drawable.beard_00068 ,R.drawable.beard_00069 ,R.drawable.beard_00070 ,R.drawable.beard_00071 ,R.drawable.beard_00072 ,R.drawable.beard_00073 ,R.drawable.beard_00074 ,R.drawable.beard_00075 ,R.drawable.beard_00076 ,R.drawable.beard_00077 ,R.drawable.beard_00078 ,R.drawable.beard_00079 ,R.drawable.beard_00080 ,R.drawable.beard_00081 ,R.drawable.beard_00082 ,R.drawable.beard_00083 ,R.drawable.beard_00084 ,R.drawable.beard_00085 ,R.drawable.beard_00086 ,R.drawable.beard_00087 ,R.drawable.beard_00088 ,R.drawable.beard_00089 ,R.drawable.beard_00090 ,R.drawable.beard_00091 ,R.drawable.beard_00092 ,R.drawable.beard_00093 ,R.drawable.beard_00094 ,R.drawable.beard_00095 ,R.drawable.beard_00096 ,R.drawable.beard_00097 ,R.drawable.beard_00098 ,R.drawable.beard_00099 ,R.drawable.beard_00100 ,R.drawable.beard_00101 ,R.drawable.beard_00102 ,R.drawable.beard_00103 ,R.drawable.beard_00104 ,R.drawable.beard_00105 ,R.drawable.beard_00106 ,R.drawable.beard_00107 ,R.drawable.beard_00108 ,R.drawable.beard_00109 ,R.drawable.beard_00110 ,R.drawable.beard_00111 ,R.drawable.beard_00112 ,R.drawable.beard_00113 ,R.drawable.beard_00114 ,R.drawable.beard_00115 ,R.drawable.beard_00116 ,R.drawable.beard_00117 ,R.drawable.beard_00118 ,R.drawable.beard_00119 ,R.drawable.beard_00120 ,R.drawable.beard_00121 ,R.drawable.beard_00122 ,R.drawable.beard_00123 ,R.drawable.beard_00124 ,R.drawable.beard_00125 ,R.drawable.beard_00126 ,R.drawable.beard_00127 ,R.drawable.beard_00128 ,R.drawable.beard_00129 ,R.drawable.beard_00130 ,R.drawable.beard_00131 ,R.drawable.beard_00132 ,R.drawable.beard_00133 ,R.drawable.beard_00134 ,R.drawable.beard_00135 ,R.drawable.beard_00136 ,R.drawable.beard_00137 ,R.drawable.beard_00138 ,R.drawable.beard_00139 ,R.drawable.beard_00140 ,R.drawable.beard_00141 ,R.drawable.beard_00142 ,R.drawable.beard_00143 ,R.drawable.beard_00144 ,R.drawable.beard_00145 ,R.drawable.beard_00146 ,R.drawable.beard_00147 ,R.drawable.beard_00148 ,R.drawable.beard_00149 ,R.drawable.beard_00150 ,R.drawable.beard_00151 ,R.drawable.beard_00152 ,R.drawable.beard_00153 ,R.drawable.beard_00154 ,R.drawable.beard_00155 ,R.drawable.beard_00156 ,R.drawable.beard_00157 ,R.drawable.beard_00158 ,R.drawable.beard_00159 ,R.drawable.beard_00160 ,R.drawable.beard_00161 ,R.drawable.beard_00162 ,R.drawable.beard_00163 ,R.drawable.beard_00164 ,R.drawable.beard_00165 ,R.drawable.beard_00166 ,R.drawable.beard_00167 };
    /**
     * The smiley fields hold the Eyebrow set. The preview eyebrow_00001 is sticker_smiley[0], and
     * the array holds eyebrow_00001 to eyebrow_00050, 50 entries.
     */
    public static String strSmiley = "Eyebrow";
    public static int drawableSmiley = R.drawable.eyebrow_00001;
    public static int[] sticker_smiley = {R.drawable.eyebrow_00001 ,R.drawable.eyebrow_00002 ,R.drawable.eyebrow_00003 ,R.drawable.eyebrow_00004 ,R.drawable.eyebrow_00005 ,R.drawable.eyebrow_00006 ,R.drawable.eyebrow_00007 ,R.drawable.eyebrow_00008 ,R.drawable.eyebrow_00009 ,R.drawable.eyebrow_00010 ,R.drawable.eyebrow_00011 ,R.drawable.eyebrow_00012 ,R.drawable.eyebrow_00013 ,R.drawable.eyebrow_00014 ,R.drawable.eyebrow_00015 ,R.drawable.eyebrow_00016 ,R.drawable.eyebrow_00017 ,R.drawable.eyebrow_00018 ,R.drawable.eyebrow_00019 ,R.drawable.eyebrow_00020 ,R.drawable.eyebrow_00021 ,R.drawable.eyebrow_00022 ,R.drawable.eyebrow_00023 ,R.drawable.eyebrow_00024 ,R.drawable.eyebrow_00025 ,R.drawable.eyebrow_00026 ,R.drawable.eyebrow_00027 ,R.drawable.eyebrow_00028 ,R.drawable.eyebrow_00029 ,R.drawable.eyebrow_00030 ,R.drawable.eyebrow_00031 ,R.drawable.eyebrow_00032 ,R.drawable.eyebrow_00033 ,R.drawable.eyebrow_00034 ,R.drawable.eyebrow_00035 ,R.drawable.eyebrow_00036 ,R.drawable.eyebrow_00037 ,R.drawable.eyebrow_00038 ,R.drawable.eyebrow_00039 ,R.drawable.eyebrow_00040 ,R.drawable.eyebrow_00041 ,R.drawable.eyebrow_00042 ,R.drawable.eyebrow_00043 ,R.drawable.eyebrow_00044 ,R.drawable.eyebrow_00045 ,R.drawable.eyebrow_00046 ,R.drawable.eyebrow_00047 ,R.drawable.eyebrow_00048 ,R.drawable.eyebrow_00049 ,R.drawable.eyebrow_00050 };
    /**
     * The label "Eye" and the preview eye_00019 come with sticker_love, which has no entries. A
     * list built from it is empty, and eye_00019 appears in no id array here.
     */
    public static String strLove = "Eye";
    public static int drawableLove = R.drawable.eye_00019;
    public static int[] sticker_love={};
    /**
     * The text fields use the "Eyelash" label with eyeliner drawables. The preview is
     * sticker_text[0], and the array holds eyeliner_00001 to eyeliner_00020, 20 entries.
     */
    public static String strText = "Eyelash";
    public static int drawableText = R.drawable.eyeliner_00001;
    public static int[] sticker_text = {R.drawable.eyeliner_00001 ,R.drawable.eyeliner_00002 ,R.drawable.eyeliner_00003 ,R.drawable.eyeliner_00004 ,R.drawable.eyeliner_00005 ,R.drawable.eyeliner_00006 ,R.drawable.eyeliner_00007 ,R.drawable.eyeliner_00008 ,R.drawable.eyeliner_00009 ,R.drawable.eyeliner_00010 ,R.drawable.eyeliner_00011 ,R.drawable.eyeliner_00012 ,R.drawable.eyeliner_00013 ,R.drawable.eyeliner_00014 ,R.drawable.eyeliner_00015 ,R.drawable.eyeliner_00016 ,R.drawable.eyeliner_00017 ,R.drawable.eyeliner_00018 ,R.drawable.eyeliner_00019 ,R.drawable.eyeliner_00020 };
    /**
     * Same label and preview as strLove and drawableLove, and sticker_other is also empty, so
     * these two categories differ only in their field names.
     */
    public static String strOther = "Eye";
    public static int drawableOther = R.drawable.eye_00019;
    public static int[] sticker_other={};

}
