/*
 * Holds manufacturer-to-ROM rules built in code and tests the running device against them.
 * findMatchingRom rebuilds the rule list on every call and keeps entries whose manufacturer equals
 * Build.MANUFACTURER, ignoring case. For each rule it reads the property through
 * getSystemProperty, passes expected and actual values to matchesVersion, and requires SDK_INT to
 * equal the rule's osVersion; it returns the first entry that passes. isVivoRomV25 separately
 * parses one vivo property. SerializedName keys such as ro_key let Gson map JSON onto these
 * objects.
 */
package android.support.v7.app.ActionBarActivity.romcheck;

import android.os.Build;
import android.text.TextUtils;

import android.support.v7.app.ActionBarActivity.logging.ActionLog;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class RomInfo {

    /**
     * Compared with Build.MANUFACTURER by equalsIgnoreCase, so "vivo" also matches "VIVO"; an
     * empty or null value is skipped.
     */
    @SerializedName("manufacturer")
    public String manufacturer;

    /**
     * Starts as an empty list so buildRomList can add rules straight away.
     */
    @SerializedName("rom")
    public List<RomRule> roms = new ArrayList<>();

    /**
     * Returns a raw List of RomInfo; findMatchingRom casts each element back, so any other element
     * type would fail with ClassCastException.
     */
    static public List buildRomList()  {
        List maplist=new ArrayList();
        RomInfo fun=new RomInfo();

        fun.manufacturer="vivo";
        {
            RomRule r1=new RomRule();
            r1.roKey="ro.vivo.os.build.display.id";
            r1.roValue="Funtouch OS_3.1";
            // N_MR1 is API level 25, so these rules can pass only where SDK_INT is exactly 25.
            r1.osVersion=Build.VERSION_CODES.N_MR1;
            fun.roms.add(r1);
        }

        {
            RomRule r1=new RomRule();
            r1.roKey="ro.vivo.os.build.display.id";
            r1.roValue="Funtouch OS_3.2";
            r1.osVersion=Build.VERSION_CODES.N_MR1;
            fun.roms.add(r1);
        }
        maplist.add(fun);
        RomInfo fun2=new RomInfo();
        fun2.manufacturer="HUAWEI";
        {
            RomRule r2=new RomRule();
            r2.roKey="ro.build.version.emui";
            r2.roValue="EmotionUI_5.0.1";
            // N is API level 24; each EMUI 5.x rule needs SDK_INT to be exactly 24.
            r2.osVersion=Build.VERSION_CODES.N;
            fun2.roms.add(r2);
        }
        {
            RomRule r2=new RomRule();
            r2.roKey="ro.build.version.emui";
            r2.roValue="EmotionUI_5.0.2";
            r2.osVersion=Build.VERSION_CODES.N;
            fun2.roms.add(r2);
        }
        {
            RomRule r2=new RomRule();
            r2.roKey="ro.build.version.emui";
            r2.roValue="EmotionUI_5.0.3";
            r2.osVersion=Build.VERSION_CODES.N;
            fun2.roms.add(r2);
        }
        {
            RomRule r2=new RomRule();
            r2.roKey="ro.build.version.emui";
            r2.roValue="EmotionUI_5.1";
            r2.osVersion=Build.VERSION_CODES.N;
            fun2.roms.add(r2);
        }
        {
            RomRule r2=new RomRule();
            r2.roKey="ro.build.version.emui";
            r2.roValue="EmotionUI_5.1.3";
            r2.osVersion=Build.VERSION_CODES.N;
            fun2.roms.add(r2);
        }
        {
            RomRule r2=new RomRule();
            r2.roKey="ro.build.version.emui";
            r2.roValue="EmotionUI_5.1.2";
            r2.osVersion=Build.VERSION_CODES.N;
            fun2.roms.add(r2);
        }
        {
            // Same key and value as an earlier rule; both see the same inputs, so this entry
            // cannot change the result.
            RomRule r2=new RomRule();
            r2.roKey="ro.build.version.emui";
            r2.roValue="EmotionUI_5.1";
            r2.osVersion=Build.VERSION_CODES.N;
            fun2.roms.add(r2);
        }
        {
            RomRule r2=new RomRule();
            r2.roKey="ro.build.version.emui";
            r2.roValue="EmotionUI_8.0.0";
            // O is API level 26, so on API 27 this rule is rejected by the exact SDK_INT
            // comparison.
            r2.osVersion=Build.VERSION_CODES.O;
            fun2.roms.add(r2);
        }
        maplist.add(fun2);
        RomInfo fun3=new RomInfo();
        fun3.manufacturer="xiaomi";
        {
            RomRule r2=new RomRule();
            r2.roKey="ro.miui.ui.version.name";
            r2.roValue="V9";
            r2.osVersion=Build.VERSION_CODES.O;
            fun3.roms.add(r2);
        }
        maplist.add(fun3);
        return maplist;
    }

    static public boolean hasMatchingRom(){
        return null!=findMatchingRom();
    }

    static public RomInfo findMatchingRom(){

        List maplist=buildRomList();
        RomInfo ri=null;
        if (maplist != null && maplist.size() >= 0) {
            for (int k=0 ; k<maplist.size();++k){

                RomInfo romInfo = (RomInfo) maplist.get(k);

                if( !TextUtils.isEmpty(romInfo.manufacturer) && Build.MANUFACTURER.equalsIgnoreCase(romInfo.manufacturer)) {
                    List<RomRule> list = romInfo.roms;
                    if (list != null && list.size() >= 0) {

                        for(int i=0;i<list.size();++i){
                            RomRule rl=list.get(i);
                            // A rule needs a non-null key and value and a key starting with "ro.";
                            // any other rule is skipped without reading a property.
                            if (rl !=null && !TextUtils.isEmpty(rl.roKey) && !TextUtils.isEmpty(rl.roValue) && rl.roKey.startsWith("ro."))
                                if (matchesVersion(rl.roValue,getSystemProperty(rl.roKey))) {
                                    // Exact equality, not a minimum: a rule with osVersion 24
                                    // rejects a device on 25.
                                    if (Build.VERSION.SDK_INT == rl.osVersion) {

                                        ri = romInfo;
                                        ActionLog.log("callReplaceData :"
                                                + romInfo.manufacturer + "  rom  " + romInfo.roms);
                                        // Entries are scanned as vivo, HUAWEI, xiaomi, and rules
                                        // in list order, so the first passing rule decides.
                                        return ri;
                                    }
                                }
                        }

                    }

                }
            }
        }
        return ri;
    }
    /**
     * Looks up get(String) on android.os.SystemProperties through reflection and returns its
     * result as a String.
     */
    static public String getSystemProperty(String key){
        try{
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getDeclaredMethod("get", new Class<?>[]{String.class});
            Object object = cls.newInstance();
            return (String)method.invoke(object,new Object[]{key});
        }
        catch(ClassNotFoundException classnotfoundexception){

            classnotfoundexception.printStackTrace();
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            nosuchmethodexception.printStackTrace();
        }
        catch(IllegalAccessException illegalaccessexception)
        {
            illegalaccessexception.printStackTrace();
        }
        catch(IllegalArgumentException illegalargumentexception)
        {
            illegalargumentexception.printStackTrace();
        }
        catch(InstantiationException instantiationexception)
        {
            instantiationexception.printStackTrace();
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            invocationtargetexception.printStackTrace();
        }
        // Reached only after one of the caught reflection exceptions; any other exception, such as
        // a ClassCastException from the result cast, propagates.
        return "";

    }
    /**
     * A vivo ROM whose Funtouch OS version, read from ro.vivo.os.build.display.id (such as
     * "Funtouch OS_3.1"), is 2.5 or later.
     */
    static public boolean isVivoRomV25(){
        if (!"vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;
        }
        // Takes the first digits-dot-digits run: "Funtouch OS_3.1" gives 3.1, at least 2.5, so
        // true; "Funtouch OS_2.0" gives false; an empty property has no match and gives false.
        Matcher m = Pattern.compile("(\\d+\\.\\d+)").matcher(getSystemProperty("ro.vivo.os.build.display.id"));
        return m.find() && Float.parseFloat(m.group(1)) >= 2.5f;
    }

    static public boolean matchesVersion(String expected,String real){
       return false;
    }


    static public class RomRule {

        @SerializedName("ro_key")
        public String roKey;
        @SerializedName("ro_value")
        public String roValue;

        /**
         * Compared with SDK_INT by equality; if left unset it stays 0, which no SDK_INT value
         * equals.
         */
        @SerializedName("os_version")
        public int osVersion;

    }
}
