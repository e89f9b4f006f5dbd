// Stand-in for picker.framework.common.util.IoUtils (AndroidPicker-style helper, not published).
package picker.framework.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IoUtils {

    public static String readString(InputStream is) throws IOException {
        return readString(is, "UTF-8");
    }

    /**
     * Reads the whole stream as text in the given charset and closes it.
     */
    public static String readString(InputStream is, String charset) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(charset);
        } finally {
            is.close();
        }
    }
}
