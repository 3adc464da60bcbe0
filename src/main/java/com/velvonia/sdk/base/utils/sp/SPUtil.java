package com.velvonia.sdk.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import timber.log.Timber;

public final class SPUtil {
    private static final String TAG = SPUtil.class.getSimpleName();

    private static String SP_NAME = "";

    private static SPHelper sCustomPidSP = null;

    private static ConcurrentMap<String, SPHelper> sRemotePidSpMap = null;

    private SPUtil() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static String getSpName(Context context) {
        // Computed once from the first context passed in, e.g. package "a.b" gives
        // "a.b_preferences".
        if (TextUtils.isEmpty(SP_NAME)) {
            SP_NAME = context.getPackageName() + "_preferences";
        }
        return SP_NAME;
    }

    private static SPHelper getCustomPidSP(Context context) {
        // One SPHelper for the default file is created lazily and reused for all later calls.
        if (sCustomPidSP == null) {
            sCustomPidSP =
                new SPHelper(context,
                    getSpName(context));
        }
        return sCustomPidSP;
    }

    private static SPHelper getRemotePidSP(Context context, String spName,
        String authorities) {
        if (sRemotePidSpMap == null) {
            sRemotePidSpMap = new ConcurrentHashMap<>();
        }
        // The cache is keyed by authorities and spName together, so each store gets its own
        // SPHelper.
        String cacheKey = authorities + '\u0000' + spName;
        if (!sRemotePidSpMap.containsKey(cacheKey)) {
            sRemotePidSpMap.put(cacheKey,
                new SPHelper(context, spName, Uri.parse("content://" + authorities)));
        }
        return sRemotePidSpMap.get(cacheKey);
    }

    public static void putAndApply(Context context, String key,
        Object value) {
        putAndApply(context, key, value, null, null);
    }

    public static void putAndApply(Context context, String key,
        Object value, String spName, String authorities) {
        SPHelper sp;
        // Both spName and authorities must be non-empty to use a provider-backed store; otherwise
        // the default file is used.
        if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(authorities)) {
            sp = getCustomPidSP(context);
        } else {
            sp = getRemotePidSP(context,
                spName, authorities);
        }
        SharedPreferences.Editor editor = sp.edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString text, e.g. a Double 1.5 becomes the String
            // "1.5" and must be read back with a String default; value must not be null here.
            editor.putString(key, value.toString());
        }

        // apply writes asynchronously, so the change is visible in memory at once but may not be
        // on disk yet.
        editor.apply();
    }

    public static void putMapAndApply(Context context, Map<String, Object> objectMap) {
        putMapAndApply(context, objectMap, null, null);
    }

    public static void putMapAndApply(Context context, Map<String, Object> objectMap, String spName,
        String authorities) {

        SPHelper sp;
        if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(authorities)) {
            sp = getCustomPidSP(context);
        } else {
            sp = getRemotePidSP(context,
                spName, authorities);
        }
        SharedPreferences.Editor editor = sp.edit();
        for (String key : objectMap.keySet()) {
            Object value = objectMap.get(key);

            // A null map value deletes the key instead of storing it, and is skipped when the key
            // is absent.
            if (value == null) {
                if (sp.contains(key)) {
                    editor.remove(key);
                }
                continue;
            }
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else {
                editor.putString(key, value.toString());
            }
        }
        // All puts and removes from the map are applied together in one editor.
        editor.apply();
    }

    public static Object get(Context context, String key,
        Object defaultObject) {
        return get(context, key, defaultObject, null, null);
    }

    public static Object get(Context context, String key, Object defaultObject, String spName,
        String authorities) {

        SPHelper sp;
        if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(authorities)) {
            sp = getCustomPidSP(context);
        } else {
            sp = getRemotePidSP(context,
                spName, authorities);
        }
        // The runtime type of defaultObject picks the reader, so it must match the type that was
        // stored; a null or unsupported default returns null without reading.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }

    public static void putSerializableObj(Context context, String key,
                                          Object value, String spName,
                                          String authorities) {
        SPHelper sp;
        if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(authorities)) {
            sp = getCustomPidSP(context);
        } else {
            sp = getRemotePidSP(context,
                    spName,
                    authorities);
        }

        SharedPreferences.Editor editor = sp.edit();
        try {
            String serStr = serialize(value);
            editor.putString(key, serStr);
        } catch (IOException e) {
            // The fallback text is not serialized data, so a later getSerializableObj on this key
            // ends in the catch and returns its defaultValue.
            editor.putString(key, value.toString());
            Timber
                .e(e);
        }

        editor.apply();
    }

    public static void putSerializableObj(Context context, String key,
                                          Object value) {
        putSerializableObj(context,key,value,null,null);
    }



    public static Object getSerializableObj(Context context,String key,Object defaultValue){
        return getSerializableObj(context,key,defaultValue,null,null);

    }

    public static Object getSerializableObj(Context context,String key,Object defaultValue,String spName,String authorities){
        SPHelper sp;
        if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(authorities)) {
            sp = getCustomPidSP(context);
        } else {
            sp = getRemotePidSP(context,
                    spName, authorities);
        }
        //if return null, need handle NullPointException by yourself
        try {
            // A missing key or an empty stored string yields null, not defaultValue; defaultValue
            // is returned only when decoding or reading the object throws.
            return deSerialization(sp.getString(key, null));
        } catch (Exception e) {
            Timber
                    .e(e);
        }
        return defaultValue;
    }

    public static void remove(Context context, String key) {
        remove(context, key, null, null);
    }

    /**
     * remove specify key's value
     *
     * @param key specify key
     */
    public static void remove(Context context, String key, String spName,
        String authorities) {
        SPHelper sp;
        if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(authorities)) {
            sp = getCustomPidSP(context);
        } else {
            sp = getRemotePidSP(context,
                spName, authorities);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    public static void clear(Context context) {
        clear(context, null, null);
    }

    public static void clear(Context context, String spName, String authorities) {

        SPHelper sp;
        if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(authorities)) {
            sp = getCustomPidSP(context);
        } else {
            sp = getRemotePidSP(context,
                spName, authorities);
        }
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in the chosen store, not just those written by this class.
        editor.clear();
        editor.apply();
    }

    /**
     * 序列化对象
     */
    private static String serialize(Object obj) throws IOException {
        // Objects that are not Serializable become an empty string, which deSerialization reads
        // back as null rather than failing.
        if (!(obj instanceof Serializable)) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(obj);
        // ISO-8859-1 maps every byte value 0-255 to exactly one char, so the serialized bytes
        // survive the trip through a String; URL encoding then keeps the control bytes out of the
        // stored text.
        String serStr =
                URLEncoder.encode(baos.toString("ISO-8859-1"), "UTF-8");


        oos.close();
        baos.close();

        Timber.d("serialize str =" + serStr);
        return serStr;
    }

    /**
     * 反序列化对象
     */
    private static Object deSerialization(String str) throws IOException,
        ClassNotFoundException {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String redStr = URLDecoder.decode(str, "UTF-8");
        // Must use the same charset as serialize, or the bytes do not match what
        // ObjectOutputStream wrote.
        ByteArrayInputStream bais =
            new ByteArrayInputStream(
                (redStr.getBytes("ISO-8859-1")));
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object object = ois.readObject();
        ois.close();
        bais.close();

        return object;
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        return contains(context, key, null, null);
    }

    public static boolean contains(Context context, String key, String spName,
        String authorities) {
        SPHelper sp;
        if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(authorities)) {
            sp = getCustomPidSP(context);
        } else {
            sp = getRemotePidSP(context,
                spName, authorities);
        }
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        return getAll(context, null, null);
    }

    public static Map<String, ?> getAll(Context context, String spName,
        String authorities) {
        SPHelper sp;
        if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(authorities)) {
            sp = getCustomPidSP(context);
        } else {
            sp = getRemotePidSP(context,
                spName, authorities);
        }
        return sp.getAll();
    }

}
