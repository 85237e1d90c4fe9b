/*
 * Turns a byte count into a short string using decimal steps of 1000. formatSize gives the number
 * plus the unit, formatValue the number alone and unitOf the unit alone, with the same range
 * thresholds.
 */
package android.support.v7.app.ActionBarActivity.sizeformat;

/**
 * Format a File size from bytes to common unit.
 * <p>
 * Example: "1000000" formats to "1.00MB".
 */
public class SizeFormatter {


    static public String formatValue(double size) {

        // Negative input yields "0" here, while formatSize and unitOf yield "-1B".
        if (size < 0) {
            return "0";
        }

        float value;


        if (size < 1000) {
            value = (float) size;
        } else if (size < 1000 * 1000) { // KB
            value = (float) (size / 1000);
        } else if (size < 1000 * 1000 * 1000) { // MB
            value = (float) (size / (1000 * 1000));

        } else if (size < 1000 * 1000 * 1000 * 1000L) { // GB
            value = (float) (size / (1000 * 1000 * 1000));
        } else { // TB
            value = 0f;
        }

        String result = "";
        // Precision falls as the number grows: 1500000 bytes is 1.5 MB and prints "1.50", 25000
        // bytes is 25 KB and prints "25.0", and 512 bytes prints "512".
        if (value < 10) {
            // String.format uses the default locale, so the decimal separator may be a comma.
            result = String.format("%.2f", value);
        } else if (value < 100) {
            result = String.format("%2.1f", value);
        } else if (value < 1000) {
            result = String.format("%3.0f", value);
        }


        return result;

    }

    static public String formatSize(double size) {

        if (size < 0) {
            return "-1B";
        }

        String unit = "B";


        float value;


        if (size < 1000) {
            value = (float) size;
            unit = "B";
        } else if (size < 1000 * 1000) { // KB
            value = (float) (size / 1000);
            unit = "KB";
        } else if (size < 1000 * 1000 * 1000) { // MB
            value = (float) (size / (1000 * 1000));
            unit = "MB";
        } else if (size < 1000 * 1000 * 1000 * 1000L) { // GB
            value = (float) (size / (1000 * 1000 * 1000));
            unit = "GB";
        } else { // TB
            // Sizes of 10^12 bytes or more get this text in place of a number and unit.
            return "too large size";
        }

        String result;
        if (value < 10) {
            result = String.format("%.2f", value);
        } else if (value < 100) {
            result = String.format("%2.1f", value);
        } else if (value < 1000) {
            result = String.format("%3.0f", value);
        } else {
            return "";
        }


        // No space separates number and unit: 25000 becomes "25.0KB".
        return new StringBuilder()
                .append(result)
                .append(unit)
                .toString();

    }

    /*
     * Returns only the unit that formatSize would use for the given size.
     *
     * */
    static public String unitOf(double size) {
        // Matches formatSize's return for negative input, so the two stay consistent.
        if (size < 0) {
            return "-1B";
        }

        if (size < 1000) { // B
            return "B";
        } else if (size < 1000 * 1000) { // KB
            return "KB";
        } else if (size < 1000 * 1000 * 1000) { // MB
            return "MB";
        } else if (size < 1000 * 1000 * 1000 * 1000L) { //  GB
            return "GB";
        }

        return "too large size";
    }

}
