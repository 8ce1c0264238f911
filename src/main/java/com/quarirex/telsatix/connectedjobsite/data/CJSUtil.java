/*
 * Stateless static helpers used across the app: random password and network-key generation, date
 * and uptime formatting, regex checks for passwords, emails, IPs, URLs, ports and VLAN ids, and
 * lookup tables that turn Wi-Fi channels, link rates, SNR and performance scores into bandwidth
 * labels, power levels, ratings and colors. The score helpers share a 0–10 scale with -1 meaning
 * no score, and getRatingFromScore and getColorFromPerfScore use the same buckets, so a score's
 * label and color agree. The parse helpers catch failures and return a fallback value or the input
 * instead of throwing.
 */
package com.quarirex.telsatix.connectedjobsite.data;

import android.graphics.Color;
import android.util.Log;
import android.util.Patterns;

import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateInstamesh;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

public class CJSUtil {

    private static final String TAG = "CJSUtil";
    /**
     * Both alphabets end in the same ten digits, so a digit can come from either half of the coin
     * flip in getRandomAdminPass.
     */
    private static final String AlphabetLowerCase = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final String AlphabetUpperCase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final String BasicDateFormat = "MM/dd/yyyy";
    private static final String FancyDateFormat = "MM/dd/yy, hh:mma z";
    /**
     * Needs at least 8 characters with at least one digit, one lowercase letter and one uppercase
     * letter; the only characters allowed are letters, digits, space and the listed symbols.
     */
    private static final String passPattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[A-Za-z\\d$@!%*#?& ]{8,}$";
    /**
     * The outer group is optional, so this pattern alone matches an empty string; isValidEmail
     * rejects empty input before matching.
     */
    private static final String emailPattern = "^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z0-9-]{1,6}))?$";
    private static final String IP_PATTERN = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
    /**
     * 24 × 60 × 60 × 1000 milliseconds.
     */
    private static final long DAY_IN_MILLIS = 86400000L;
    private static final int MAX_PORT_NUMBER = 65535;

    /**
     * Each character first picks lowercase or uppercase with a coin flip from SecureRandom, then
     * one of 36 symbols, so each position is a digit with probability 10/36; a count of zero or
     * less gives an empty string.
     */
    public static String getRandomAdminPass(int charCount) {
        StringBuilder builder = new StringBuilder("");

        Random random = new SecureRandom();
        for (int i = 0; i < charCount; i++) {
            if (random.nextBoolean())
                builder.append(AlphabetLowerCase.charAt(random.nextInt(AlphabetLowerCase.length())));
            else
                builder.append(AlphabetUpperCase.charAt(random.nextInt(AlphabetUpperCase.length())));
        }

        return builder.toString();
    }

    /**
     * A random UUID is 36 characters including 4 dashes, so removing the dashes leaves 32 hex
     * characters.
     */
    public static String generateNetworkKey() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replace("-", "");
    }

    public static String generateNetworkKeyV2() {
        StringBuilder builder = new StringBuilder("");
        byte[] seed = new byte[32];
        Random ran = new SecureRandom();
        ran.nextBytes(seed);
        for (int i = 0; i < 32; i++) {
            // For a byte, %02x prints negative values as unsigned, so -1 becomes "ff"; 32 bytes
            // therefore always give 64 lowercase hex characters.
            builder.append(String.format("%02x", seed[i]));
        }
        return builder.toString();
    }

    /**
     * Formats the current moment in the device's default time zone, with US locale so the digits
     * do not depend on the user's locale.
     */
    public static String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat(BasicDateFormat, Locale.US);
        return df.format(date);
    }

    /**
     * Two-digit year, 12-hour clock with an AM/PM marker, and the zone name of the default time
     * zone.
     */
    public static String getFancyTimestamp() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat(FancyDateFormat, Locale.US);
        return df.format(date);
    }

    public static String convertUTCToLocalTimeString(String isoDateString) {

        // The input must include milliseconds and a literal trailing Z; an ISO string without
        // milliseconds does not parse and falls through to the return below.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date myDate = inputFormat.parse(isoDateString);
            SimpleDateFormat outputFormat = new SimpleDateFormat(FancyDateFormat, Locale.US);
            outputFormat.setTimeZone(TimeZone.getDefault());
            return outputFormat.format(myDate);
        } catch (Exception e) {
        }
        // On any failure the caller gets the input string back unchanged, so the result is not
        // always in the fancy format.
        return isoDateString;
    }

    /**
     * Returns the number of whole days between the given MM/dd/yyyy date, taken as midnight in the
     * default zone, and now.
     */
    public static int getDaysPassed(String dateString) {
        // 9999 is the result when parsing fails, so an unreadable date looks very old to callers.
        int days = 9999;
        try {
            Date sdf = new SimpleDateFormat(BasicDateFormat, Locale.ENGLISH).parse(dateString);
            long msElapsed = new Date().getTime() - sdf.getTime();
            // Integer division truncates, so 47 hours gives 1 day, and a date in the future gives
            // zero or a negative count.
            days = (int) (msElapsed / DAY_IN_MILLIS);
        } catch (Exception pe) {
            Log.d(TAG, "Error when computing days difference " + pe.getMessage());
        }
        return days;
    }

    public static String
    getUptimeString(int uptimeSecs) {
        // For example, 3725 seconds gives 3725/3600 = 1 hr, (3725 % 3600)/60 = 125/60 = 2 min and
        // 3725 % 60 = 5 sec; hours are not folded into days, so 90000 gives "25hr 0min 0sec".
        return (uptimeSecs / 3600) + "hr " + (uptimeSecs % 3600) / 60 + "min " + (uptimeSecs % 60) + "sec";
    }

    public static String convertUnixTimeToDateString(String unixTime) {
        String formattedTime = unixTime;
        try {
            long timestamp = Long.parseLong(unixTime);
            // The input is taken as Unix seconds and multiplied by 1000 for Date; input that is
            // not numeric is returned unchanged.
            Date newDate = new Date(timestamp * 1000);
            SimpleDateFormat format = new SimpleDateFormat(BasicDateFormat, Locale.US);
            formattedTime = format.format(newDate);
        } catch (Exception e) {
            Log.d("CJSUtil ", " convertUnixTimeToDateString: " + e.getMessage());
        }
        return formattedTime;
    }

    public static boolean isValidPassword(String passText) {
        // A null argument throws NullPointerException, so callers must pass a string.
        return passText.matches(passPattern);
    }

    public static boolean isValidEmail(String email) {
        return email != null && !email.isEmpty() && email.matches(emailPattern);
    }

    public static int getIntFromString(String str) {
        // -1 stands for null, empty or unparsable input, so an actual "-1" in the text cannot be
        // told apart from a failure.
        int val = -1;
        try {
            if (str != null && !str.isEmpty())
                val = Integer.parseInt(str);
        } catch (Exception e) {

        }

        return val;
    }
    public static String getStringFromInt(int val) {
        String result = "";
        try {
            result = Integer.toString(val);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }

        return result;
    }

    public static boolean isValidIp(String str) {
        return (str != null && !str.isEmpty()) && str.matches(IP_PATTERN);
    }

    public static boolean AreIpsOnSameClassCSubnet(String ipaddr1, String ipaddr2) {
        // Compare both addresses without their last octet
        return ipaddr1.substring(0, ipaddr1.lastIndexOf(".")).equalsIgnoreCase(ipaddr2.substring(0, ipaddr2.lastIndexOf(".")));
    }


    public static boolean isValidURL(String urlStr) {
        return Patterns.WEB_URL.matcher(urlStr).matches();
    }

    public static String generateCommaStringFromList(List<String> strings) {
        String listString = "";

        // Adds a comma between items but none after the last, so ["a","b"] gives "a,b" and an
        // empty list gives "".
        for (int i = 0; i < strings.size(); i++) {
            listString += strings.get(i);
            if (i < (strings.size() - 1)) {
                listString += ",";
            }
        }
        return listString;

    }

    /**
     * Returns 0.0 for null or unparsable text, which callers cannot tell apart from a real zero.
     */
    public static float convertFloatFromString(String str) {
        float result = 0.0F;
        try {
            result = Float.parseFloat(str);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        return result;
    }

    public static boolean isWiredPeer(MeshStateInstamesh.Path path) {
        // The check returns false for a null path; otherwise the type is matched against
        // "APT_PEER" regardless of case.
        return (path != null && path.type.equalsIgnoreCase("APT_PEER"));
    }


    public static String GetDefaultDisplayName(String serial) {
        String ret = "";
        // Serials of 5 characters or fewer give an empty name; "ABC12345" gives "AP #12345".
        if (serial != null && serial.length() > 5) {
            ret = "AP #"+serial.substring(serial.length()-5);
        }
        return ret;

    }
    public static boolean IsExpiredTokenMsg(final String message) {
        // Both words are matched case-sensitively and in any order, so "Token Expired" does not
        // count.
        if (message != null && message.contains("token") && message.contains("expired") ) {
            return true;
        }
        return false;
    }

    /**
     * Maps a channel to an 802.11n width label: ht40+ pairs with the channel above, ht40- with the
     * channel below, ht20 is a single 20 MHz channel, and "" marks a channel not in the table.
     */
    public static String getBandwidth(int channelNo)
    {
        String bandwidth = "ht20";

        switch (channelNo) {
            case 36:
            // Each lower channel of a 5 GHz pair (36/40, 44/48, 149/153, 157/161) takes ht40+ and
            // its upper partner takes ht40-.
            case 149:
            case 44:
            case 157:
                bandwidth = "ht40+";
                break;
            case 40:
            case 153:
            case 48:
            case 161:
                bandwidth = "ht40-";
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            // 2.4 GHz channels 1–11 and the unpaired channel 165 keep the ht20 default.
            case 165:
                break;
            default:
                // Other channels, such as 52–64 or 100–144, get an empty label.
                bandwidth = "";
                break;
        }

        return bandwidth;
    }

    /**
     * Uses the same score buckets as getRatingFromScore; the negative literals are color ints in
     * the same format as the Color constants.
     */
    public static int getColorFromPerfScore(int perfScore) {
        int colorId;
        // determine color id
        switch (perfScore) {
            case 0:
            case 1:
                // critical
                colorId = Color.RED;

                break;
            case 2:
            case 3:
            case 4:
                // poor
                colorId = -100841;

                break;
            case 5:
            case 6:
                // good
                colorId = -82665;

                break;
            case 7:
            case 8:
                // very good
                colorId = -3089596;

                break;
            case 9:
            case 10:
                // excellent
                colorId = -12264610;

                break;
            // -1 means no score and draws nothing.
            case -1:
                colorId = Color.TRANSPARENT;
                break;

            default:
                // Scores outside 0–10 other than -1 fall here and show green, while
                // getRatingFromScore gives them an empty label.
                colorId = Color.GREEN;
                break;
        }
        return colorId;
    }

    /**
     * Channels 2–10 give 20 and the listed 5 GHz channels give 18; every other value, channels 1
     * and 11 included, gives 16.
     */
    public static int getPowerLevel(int inValue) {
        int ret;
        switch (inValue) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                ret = 20;
                break;
            case 36:
            case 40:
            case 44:
            case 48:
            case 149:
            case 153:
            case 157:
            case 161:
            case 165:
                ret = 18;
                break;
            default:
                ret = 16;
                break;
        }
        return ret;
    }

    public static int getRateScore(int rate) {
        int ret = 0;
        // Bands are 25 wide from 50 upward, scoring 2, 4, 6, 8 and 10; for example 110 falls in
        // 100–124 and scores 6, and anything below 50, including -1, scores 0.
        if (rate >= 150) {
            ret = 10;
        } else if (rate < 150 && rate >= 125) {
            ret = 8;
        } else if (rate < 125 && rate >= 100) {
            ret = 6;
        } else if (rate < 100 && rate >= 75) {
            ret = 4;
        } else if (rate < 75 && rate >= 50) {
            ret = 2;
        }

        return ret;
    }

    public static String getRatingFromScore(int inScore) {
        String ret;
        // Buckets: 0–1 Critical, 2–4 Poor, 5–6 Good, 7–8 Very Good, 9–10 Excellent.
        switch (inScore) {
            case 0:
            case 1:
                // critical
                ret = "Critical";
                break;
            case 2:
            case 3:
            case 4:
                // poor
                ret = "Poor";
                break;
            case 5:
            case 6:
                // good
                ret = "Good";
                break;
            case 7:
            case 8:
                // very good
                ret = "Very Good";
                break;
            case 9:
            case 10:
                // excellent
                ret = "Excellent";
                break;
            // -1 is the no-score value and reads "N/A", while other out-of-range scores give an
            // empty string.
            case -1:
                ret = "N/A";
                break;

            default:
                ret = "";
                break;
        }
        return ret;
    }


    public static int getSNRScore(int inSNR) {
        int scoreSNR = 0;
        // Thresholds are 40, 25, 20, 15 and 10; for example 22 lies in 20–24 and scores 6, and
        // anything below 10, including -1, scores 0.
        if (inSNR >= 40) {
            scoreSNR = 10;
        } else if (inSNR < 40 && inSNR >= 25) {
            scoreSNR = 8;
        } else if (inSNR < 25 && inSNR >= 20) {
            scoreSNR = 6;
        } else if (inSNR < 20 && inSNR >= 15) {
            scoreSNR = 4;
        } else if (inSNR < 15 && inSNR >= 10) {
            scoreSNR = 2;
        }
        return scoreSNR;
    }

    public static boolean isValidPort(int port) {
        // Accepts 1 through 65534, because the strict less-than leaves out 65535.
        return (port > 0 && port < MAX_PORT_NUMBER);
    }

    public static boolean isValidVlanNumber(int vlanNum) {
        // Accepts VLAN ids 1 through 4094 inclusive.
        return (vlanNum > 0 && vlanNum <= 4094);
    }
}
