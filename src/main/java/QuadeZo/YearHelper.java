package QuadeZo;

import java.time.DateTimeException;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;

/**
 * Reads the year of a date or date-time text.
 */
class YearHelper {

    /**
     * Tried after the caller's patterns: 2024-03-05T10:20:30Z, 2024-03-05 and 2024-03-05 10:20:30.
     */
    private static final DateTimeFormatter[] FORMATS = {
        DateTimeFormatter.ISO_DATE_TIME,
        DateTimeFormatter.ISO_DATE,
        DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss")
    };

    /**
     * Returns the year of the value as text, trying each given pattern before the ISO forms.
     */
    String format(String value, String[] patterns) throws StorageException {
        for (String pattern : patterns) {
            String year = yearOf(value, DateTimeFormatter.ofPattern(pattern));
            if (year != null) {
                return year;
            }
        }
        for (DateTimeFormatter formatter : FORMATS) {
            String year = yearOf(value, formatter);
            if (year != null) {
                return year;
            }
        }
        throw QueryErrors.createError("YEAR", "'%s' is not a date.", new Object[] {value});
    }

    /**
     * Returns the year of the value read with the formatter, or null where it does not match.
     */
    private static String yearOf(String value, DateTimeFormatter formatter) {
        try {
            return String.valueOf(formatter.parse(value).get(ChronoField.YEAR));
        } catch (DateTimeException e) {
            return null;
        }
    }
}
