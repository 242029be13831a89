package com.welrarex.clotheshelper.util;

import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.bean.sundry.PicBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParseUtil {

    /**
     * Suffixes that format appends after a count, so 5 and 分钟前 give 5分钟前.
     */
    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";

    /*
     * 常用时间
     */
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = ONE_HOUR * 24;
    private static final long ONE_WEEK = ONE_DAY * 7;
    /**
     * Only formatClock uses this constant; the larger spans also set format's thresholds.
     */
    private static final long ONE_SECOND = 1000;


    /**
     * 将Bitmap图片转为byte数组
     */
    public static byte[] bitmapToArraryBtye(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the bytes, and the
        // output keeps the bitmap's full pixel size.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        return byteArray;
    }


    /**
     * 判断是否全路径
     */
    public static String resetUrl(String url) {
        // A null or empty url yields an empty string, never null (and never the bare image host).
        String pic = "";
        if (url != null && !url.isEmpty()) {
            // The check uses contains, not startsWith, so a path with the scheme anywhere inside
            // it is kept unchanged.
            if (url.contains("http://") || url.contains("https://")) {
                pic = url;
            } else {
                pic = ConstantParam.IMG_URL + url;
            }
        }
        return pic;
    }


    /**
     * 保留两位小数
     *
     * @param d
     * @return
     */
    public static Double handleDouble(double d) {
        // new BigDecimal(double) takes the exact binary value, so a half that cannot be
        // represented exactly may round down: 1.005 is stored just below that value and gives 1.0.
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        double f1 = bd.doubleValue();
        return f1;
    }

    /**
     * 数字转价格
     */
    public static String toPrice(long unit) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // unit is in hundredths: 1234 gives "12.34" and 100 gives "1.00", because the pattern
        // always shows two decimals.
        return decimalFormat.format(unit / 100.0);
    }

    /**
     * 数字转价格
     */
    public static String toPrice2(long unit) {
        // Uses the same scale as toPrice, but "#.##" drops trailing zeros: 100 gives "1" and 150
        // gives "1.5".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(unit / 100.0);
    }

    /**
     * 日期换算
     */
    public static String format(Date date) {
        String resultFormat = null;
        // A date in the future makes delta negative. That falls into the first branch and is
        // clamped to 1秒前.
        long delta = new Date().getTime() - date.getTime();
        if (delta < 1L * ONE_MINUTE) {
            long seconds = toSeconds(delta);
            resultFormat = (seconds <= 0 ? 1 : seconds) + ONE_SECOND_AGO;
        } else if (delta < 45L * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            resultFormat = (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        } else if (delta < 24L * ONE_HOUR) {
            // From 45 to 60 minutes this branch is taken, where the whole hours come to 0 and are
            // clamped to 1, so 50 minutes gives 1小时前.
            long hours = toHours(delta);
            resultFormat = (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        } else if (delta < 48L * ONE_HOUR) {
            // Any delta from 24 up to 48 hours reads as yesterday, whatever the calendar day.
            resultFormat = "昨天";
        } else if (delta < 30L * ONE_DAY) {
            long days = toDays(delta);
            resultFormat = (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        } else if (delta < 12L * 4L * ONE_WEEK) {
            // Months are 30-day blocks, used until 48 weeks (336 days), so 300 days gives 10月前.
            long months = toMonths(delta);
            resultFormat = (months <= 0 ? 1 : months) + ONE_MONTH_AGO;
        } else {
            // From 336 days on, years are 365-day blocks clamped to at least 1, so 340 days gives
            // 1年前.
            long years = toYears(delta);
            resultFormat = (years <= 0 ? 1 : years) + ONE_YEAR_AGO;
        }
        return resultFormat;
    }

    /**
     * 日期换算
     */
    public static String formatClock(long time) {
        // Shows at most the two largest units, each truncated, and leaves out the second unit when
        // it is 0. For example, 90,061,000 ms gives 1天1小时 and the leftover minute is dropped.
        StringBuffer result = new StringBuffer();
        result.append("");

        // The tests are strictly greater-than, so exactly one day prints 24小时 and exactly 60,000
        // ms prints 60秒.
        if (time > ONE_DAY) {
            result.append((time / ONE_DAY) + "天");
            if ((time % ONE_DAY) / ONE_HOUR > 0)
                result.append((time % ONE_DAY) / ONE_HOUR + "小时");

        } else if (time > ONE_HOUR) {
            result.append((time / ONE_HOUR) + "小时");
            if ((time % ONE_HOUR) / ONE_MINUTE > 0)
                result.append((time % ONE_HOUR) / ONE_MINUTE + "分");

        } else if (time > ONE_MINUTE) {
            result.append((time / ONE_MINUTE) + "分");
            if ((time % ONE_MINUTE) / ONE_SECOND > 0)
                result.append((time % ONE_MINUTE) / ONE_SECOND + "秒");

        } else {
            // Anything under one second prints 0秒.
            result.append((time / ONE_SECOND) + "秒");
        }

        return result.toString();
    }

    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    /**
     * Months are a flat 30 days and years 365 days, both counted from whole days, with no calendar
     * logic.
     */
    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toDays(date) / 365L;
    }

    /**
     * 格式化字符串转LocalMedia
     *
     * @param path
     * @return
     */
    public static LocalMedia path2LocalMedia(String path) {
        LocalMedia temp = new LocalMedia();
        String tempPath = null;
        // A null path leaves all three path fields null, unlike resetUrl, which returns an empty
        // string. The same value is stored as the compress, cut and original path, with the cut
        // and compressed flags set.
        if (path != null) {
            if (path.contains("http://") || path.contains("https://")) {
                tempPath = path;
            } else {
                tempPath = ConstantParam.IMG_URL + path;
            }
        }
        temp.setCompressPath(tempPath);
        temp.setCutPath(tempPath);
        temp.setPath(tempPath);
        temp.setCut(true);
        temp.setCompressed(true);
        return temp;
    }

    /**
     * 格式化字符串转LocalMedia
     *
     * @param path
     * @return
     */
    public static List<LocalMedia> path2LocalMedia(String... path) {
        // A call with a single String resolves to the one-path overload above, not to this varargs
        // method. Each element, null included, yields one item in the same order.
        List<LocalMedia> list = new ArrayList<>();

        for (int i = 0; i < path.length; i++) {
            LocalMedia temp = new LocalMedia();
            String tempPath = null;
            if (path[i] != null) {
                if (path[i].contains("http://") || path[i].contains("https://")) {
                    tempPath = path[i];
                } else {
                    tempPath = ConstantParam.IMG_URL + path[i];
                }
            }
            temp.setCompressPath(tempPath);
            temp.setCutPath(tempPath);
            temp.setPath(tempPath);
            temp.setCut(true);
            temp.setCompressed(true);
            list.add(temp);

        }
        return list;
    }

    /**
     * 格式化字符串转LocalMedia
     *
     * @param paths
     * @return
     */
    public static List<LocalMedia> path2LocalMedia(List<String> paths) {
        List<LocalMedia> list = new ArrayList<>();

        // One item is produced per entry, in order, and a null entry gives an item with null
        // paths. A null list throws when size is called.
        for (int i = 0; i < paths.size(); i++) {
            LocalMedia temp = new LocalMedia();
            String tempPath = null;
            if (paths.get(i) != null) {
                if (paths.get(i).contains("http://") || paths.get(i).contains("https://")) {
                    tempPath = paths.get(i);
                } else {
                    tempPath = ConstantParam.IMG_URL + paths.get(i);
                }
            }
            temp.setCompressPath(tempPath);
            temp.setCutPath(tempPath);
            temp.setPath(tempPath);
            temp.setCut(true);
            temp.setCompressed(true);
            list.add(temp);

        }
        return list;
    }


    /**
     * string转int
     *
     * @param value
     * @return
     */
    public static int string2Int(String value) {
        return string2Int(value, 0);
    }

    /**
     * string转int
     *
     * @param value
     * @return
     */
    public static int string2Int(String value, int defaultVal) {
        int result = defaultVal;
        try {
            // Any failure, such as null, empty text, "12.5" or a value beyond int range, returns
            // defaultVal instead of throwing.
            result = Integer.parseInt(value);
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * string转long
     *
     * @param value
     * @return
     */
    public static long string2Long(String value) {
        // Falls back to 0, so a real 0 and unparsable text give the same result.
        long result = 0L;
        try {
            result = Long.parseLong(value);
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * string转double
     *
     * @param value
     * @return double
     */
    public static double string2Double(String value) {
        double result = 0D;
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3".
            // Null or bad text gives 0.
            result = Double.parseDouble(value);
        } catch (Exception ex) {
        }
        return result;
    }



    /**
     * string转date
     *
     * @param value
     * @return
     */
    public static Date string2Date(String value) {
        return string2Date(value, "yyyy-MM-dd");
    }

    /**
     * string转date
     *
     * @param value
     * @param regex
     * @return
     */
    public static Date string2Date(String value, String regex) {
        // SimpleDateFormat is lenient by default, and parse reads from the start of the text,
        // ignoring anything after the part the pattern matches.
        DateFormat format = new SimpleDateFormat(regex);

        Date result;
        try {
            result = format.parse(value);
        } catch (Exception ex) {
            // A null or unparsable value returns the current time, so callers cannot tell a
            // failure from a real result.
            result = new Date();
        }
        return result;
    }

    /**
     * 判断字符串是否满足正则表达式
     *
     * @param content
     * @param regex
     * @return
     */
    public static boolean string2boolean(String content, String regex) {
        // Null or blank content counts as matching here.
        return string2boolean(content, regex, true);
    }

    /**
     * 判断字符串是否满足正则表达式
     *
     * @param content
     * @param regex
     * @param defaultValue
     * @return
     */
    public static boolean string2boolean(String content, String regex, boolean defaultValue) {
        boolean result = defaultValue;
        // Null or whitespace-only content returns defaultValue without using regex. Otherwise the
        // untrimmed content must match the whole regex, not just part of it.
        if (!(content == null || content.trim().length() <= 0)) {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(content);
            result = m.matches();
        }
        return result;
    }



    public static List<String> spliteStringBySpot(String value) {
        // A null value gives an empty list rather than a list holding one empty item.
        return value == null ? new ArrayList<String>() : spliteString(value, ",");
    }

    /**
     * 切割字符串
     *
     * @param value 需要切割的源字符串
     * @param regex 切割所用的字符
     * @return
     */
    public static List<String> spliteString(String value, String regex) {
        List<String> result = new ArrayList<>();
        try {
            // regex is a regular expression, so characters such as . or | need escaping. A limit
            // of -1 keeps trailing empty pieces, so "a,,b," gives a, empty, b, empty.
            String[] array = value.split(regex,-1);
            for (int i = 0; i < array.length; i++) {
                result.add(array[i]);
            }
        } catch (Exception ex) {
            // A null value or an invalid regex is logged here and yields an empty list.
            Logger.e("切割字符串出错");
        }
        return result;
    }

    // 文本格式化
    public static RequestBody string2NetParm(String name) {
        // Wraps the text as a text/plain body for one multipart field.
        return RequestBody.create(MediaType.parse("text/plain"), name);
    }

    // 图片格式化
    public static Map<String, RequestBody> picBean2NetParm(String name, PicBean pic) {
        Map<String, RequestBody> params = new HashMap<>();
        if (pic != null) {
            // The image is read from the compressed path, not the original one.
            File file = new File(pic.getCompressPath());
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            //name 为后台上传文件的文件流对应的key
            params.put(name + "\"; filename=\"" + file.getName(), fileBody);
        }
        return params;
    }

    // 图片集格式化
    public static Map<String,RequestBody> picBeans2NetParm(String name, List<PicBean> pics) {
        Map<String,RequestBody> params = new HashMap<>();
        if (pics != null) {
            for (int i = 0; i < pics.size(); i++) {
                // Keys combine name and file name in a HashMap, so two images with the same file
                // name keep only the later one, and the map does not keep list order.
                File file = new File(pics.get(i).getCompressPath());
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                //name 为后台上传文件的文件流对应的key
                params.put(name + "\"; filename=\"" + file.getName(),fileBody);
            }
        }
        return params;
    }
}
