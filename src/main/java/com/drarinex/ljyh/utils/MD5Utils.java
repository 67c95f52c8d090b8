/*
 * Returns the MD5 digest of a string as 32 lowercase hexadecimal characters.
 */
package com.drarinex.ljyh.utils;

import java.security.MessageDigest;

/**
 * @des MD5加密
 **/
public class MD5Utils {

    public static String digest(String strSrc) throws Exception{
        try
        {
            MessageDigest md = MessageDigest.getInstance("MD5");

            // Uses the platform default charset, so the hash depends on that encoding for
            // non-ASCII text.
            byte[] strTemp = strSrc.getBytes();
            md.update(strTemp);
            byte[]  encryptStr=md.digest();
            StringBuilder buf = new StringBuilder();
            for (byte b : encryptStr)
            {
                // Masking with 0xFF turns a negative byte into 0 to 255. A single-digit result is
                // padded, so 0x0A becomes "0a".
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1)
                {
                    buf.append(0);
                }
                buf.append(hex);
            }
            return buf.toString();
        }
        catch (Exception e)
        {
            throw e;
        }
    }

}
