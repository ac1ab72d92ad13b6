/*
 * Static helpers that prepare request data: an MD5 hex digest, GZIP compression of UTF-8 text, an
 * HMAC-SHA1 signature over sorted parameters, AES-CBC encryption, and conversion of record lists
 * into nested JSON arrays. signParams builds a canonical string from the map and passes it to
 * hmacSha1, which hex-encodes the MAC through HexUtils. The other helpers stand alone. Every
 * method catches its own exceptions and reports failure as null or an empty string instead of
 * throwing, so callers must check results. No state is kept between calls.
 */
package app.oaid;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;

import app.codec.Hex;
import app.util2.StringUtils;

public abstract class CryptoUtils {
    /**
     * Returns 32 lowercase hex characters, or "" for empty input or when MD5 is unavailable;
     * getBytes() without a charset uses the platform default, so non-ASCII input hashes by that
     * encoding.
     */
    public static String md5(String data) {
        if (StringUtils.isNullOrEmpty(data)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(data.getBytes());
            String hexString = "";
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0..255, e.g. byte -1 gives "ff"
                // rather than "ffffffff".
                String hexValue = Integer.toHexString(b & 255);
                // Pads single-digit values, e.g. 10 gives "a" then "0a", so each byte always adds
                // exactly two characters.
                if (hexValue.length() == 1) {
                    hexValue = "0" + hexValue;
                }
                hexString = hexString + hexValue;
            }
            return hexString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null for empty content; if the write fails the stream is still closed and whatever
     * the buffer holds is returned.
     */
    public static byte[] gzipCompress(String content) {
        if (StringUtils.isNullOrEmpty(content)) {
            return null;
        }
        GZIPOutputStream gZIPOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(content.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the GZIP stream must happen before the buffer is read, because close
            // finishes the deflate data and writes the GZIP trailer; reading earlier would return
            // truncated output.
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sorts the keys in natural String order, so the result does not depend on the map's iteration
     * order; each key is followed directly by its value's string form with no separators, e.g.
     * {b=2, a=1} becomes "a1b2" before signing with appKey. A null value is appended as "null".
     */
    public static String signParams(Map<String, ?> params, String appKey) {
        TreeSet treeSet = new TreeSet(params.keySet());
        StringBuilder sb = new StringBuilder();
        Iterator iterator = treeSet.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // The "i7" entry is left out of the signed string.
            if (!"i7".equals(str)) {
                sb.append(str);
                sb.append(params.get(str));
            }
        }
        // Logs the exact string being signed, which helps match signatures computed elsewhere.
        ShanYanLogger.logVerbose("ProcessShanYanLogger", "getSign stringSet", sb.toString());
        return hmacSha1(sb.toString(), appKey);
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE; the key must give 16, 24 or 32 bytes and the iv 16 bytes,
     * otherwise init throws and null is returned. PKCS5 padding rounds the output up to whole
     * 16-byte blocks, e.g. 20 input bytes give 32.
     */
    public static byte[] aesEncrypt(byte[] data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(1, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Encodes key and data as UTF-8 and hex-encodes the 20-byte MAC; any failure, including a null
     * argument, yields null.
     */
    public static String hmacSha1(String data, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKeySpec);
            return Hex.encodeToString(mac.doFinal(data.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rows after the first put "@" where a value equals the one in the first record.
    public static JSONArray buildDiffArray(List<DeviceInfo2> records) {
        // Row 0 lists the first record's fields in a fixed order of 24 columns (field02, field03,
        // field04, field05, field07, field06, ...), and every later row keeps that same order and
        // width, so a reader can map columns by position. An empty list makes records.get(0)
        // throw, which is not caught here.
        JSONArray jSONArray = new JSONArray();
        DeviceInfo2 authRecord = records.get(0);
        for (int i = 0; i < records.size(); i++) {
            DeviceInfo2 authRecord2 = records.get(i);
            JSONArray jSONArray2 = new JSONArray();
            try {
                if (i == 0) {
                    jSONArray2.put(authRecord2.field02);
                    jSONArray2.put(authRecord2.field03);
                    jSONArray2.put(authRecord2.field04);
                    jSONArray2.put(authRecord2.field05);
                    jSONArray2.put(authRecord2.field07);
                    jSONArray2.put(authRecord2.field06);
                    jSONArray2.put(authRecord2.field08);
                    jSONArray2.put(authRecord2.field09);
                    jSONArray2.put(authRecord2.field01);
                    jSONArray2.put(authRecord2.field10);
                    jSONArray2.put(authRecord2.field11);
                    jSONArray2.put(authRecord2.field12);
                    jSONArray2.put(authRecord2.field14);
                    jSONArray2.put(authRecord2.field13);
                    jSONArray2.put(authRecord2.field15);
                    jSONArray2.put(authRecord2.field16);
                    jSONArray2.put(authRecord2.field18);
                    jSONArray2.put(authRecord2.field17);
                    jSONArray2.put(authRecord2.field19);
                    jSONArray2.put(authRecord2.field22);
                    jSONArray2.put(authRecord2.field21);
                    jSONArray2.put(authRecord2.field23);
                    jSONArray2.put(authRecord2.field24);
                    jSONArray2.put(authRecord2.field20);
                } else {
                    // Example: if the first record has field02 "x", a later "x" becomes "@" and a
                    // later "y" stays "y"; Objects.equals also treats two nulls as equal.
                    if (Objects.equals(authRecord.field02, authRecord2.field02)) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field02);
                    }
                    if (Objects.equals(authRecord.field03, authRecord2.field03)) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field03);
                    }
                    // This column and several below compare with == rather than Objects.equals, so
                    // for object-typed fields only the same instance counts as equal.
                    if (authRecord.field04 == authRecord2.field04) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field04);
                    }
                    // The field05, field07, field06 and field08 columns are always "@" in later
                    // rows, whatever their values.
                    jSONArray2.put("@");
                    jSONArray2.put("@");
                    jSONArray2.put("@");
                    jSONArray2.put("@");
                    if (Objects.equals(authRecord.field09, authRecord2.field09)) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field09);
                    }
                    if (Objects.equals(authRecord.field01, authRecord2.field01)) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field01);
                    }
                    if (Objects.equals(authRecord.field10, authRecord2.field10)) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field10);
                    }
                    if (Objects.equals(authRecord.field11, authRecord2.field11)) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field11);
                    }
                    if (Objects.equals(authRecord.field12, authRecord2.field12)) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field12);
                    }
                    if (authRecord.field14 == authRecord2.field14) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field14);
                    }
                    if (authRecord.field13 == authRecord2.field13) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field13);
                    }
                    // field15, field16 and field18 are always written as they are, never replaced
                    // by "@".
                    jSONArray2.put(authRecord2.field15);
                    jSONArray2.put(authRecord2.field16);
                    jSONArray2.put(authRecord2.field18);
                    if (authRecord.field17 == authRecord2.field17) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field17);
                    }
                    if (authRecord.field19 == authRecord2.field19) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field19);
                    }
                    if (Objects.equals(authRecord.field22, authRecord2.field22)) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field22);
                    }
                    if (authRecord.field21 == authRecord2.field21) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field21);
                    }
                    if (Objects.equals(authRecord.field23, authRecord2.field23)) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field23);
                    }
                    if (authRecord.field24 == authRecord2.field24) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field24);
                    }
                    if (Objects.equals(authRecord.field20, authRecord2.field20)) {
                        jSONArray2.put("@");
                    } else {
                        jSONArray2.put(authRecord2.field20);
                    }
                }
                // A row is added only after all of its puts succeed; if any put throws, that row
                // is dropped and the output has fewer rows than the input.
                jSONArray.put(jSONArray2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jSONArray;
    }

    /**
     * Turns each TokenInfo into a five-element row in first-to-fifth order; an empty list gives
     * an empty array, and a row whose puts throw is skipped.
     */
    public static JSONArray buildJsonArray(List<TokenInfo> reportItemList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < reportItemList.size(); i++) {
            TokenInfo reportItem = reportItemList.get(i);
            JSONArray jSONArray2 = new JSONArray();
            try {
                jSONArray2.put(reportItem.firstValue);
                jSONArray2.put(reportItem.secondValue);
                jSONArray2.put(reportItem.thirdValue);
                jSONArray2.put(reportItem.fourthValue);
                jSONArray2.put(reportItem.fifthValue);
                jSONArray.put(jSONArray2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jSONArray;
    }
}
