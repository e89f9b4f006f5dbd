/*
 * Runs a list of image header parsers in order over one input and returns the first definite
 * answer, either an orientation or an image type. The stream variants make the stream markable,
 * mark it once and rewind it after every parser, so each parser starts reading at the same
 * position. The ByteBuffer variant hands the same buffer to each parser and does no rewinding
 * here.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
    /**
     * 5242880 equals 5 × 1024 × 1024 bytes, the same figure the stream methods pass to mark.
     */
    private static final int a = 5242880;

    private ImageHeaderParserUtils() {
    }

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        // A null stream gives -1, the same result as no parser recognising an orientation.
        if (is == null) {
            return -1;
        } else {
            // A stream without mark support is wrapped in a buffered stream that draws its buffers
            // from the array pool, so reset can rewind it.
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            // Under the InputStream contract, reset is only assured to work if no parser reads
            // more than this many bytes past the mark.
            is.mark(5242880);
            int parsersSize = parsers.size();

            for(int index = 0; index < parsersSize; ++index) {
                int orientation;
                try {
                    ImageHeaderParser parser = parsers.get(index);
                    orientation = parser.getOrientation(is, byteArrayPool);
                } finally {
                    // The reset sits in finally so the stream is rewound even when a parser
                    // throws; the exception still propagates to the caller.
                    is.reset();
                }

                // The first result other than -1 wins and later parsers are not run, so list order
                // sets parser priority.
                if (orientation != -1) {
                    return orientation;
                }
            }

            return -1;
        }
    }

    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        } else {
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            is.mark(5242880);
            int parsersSize = parsers.size();

            for(int index = 0; index < parsersSize; ++index) {
                ImageType type;
                try {
                    ImageHeaderParser parser = parsers.get(index);
                    type = parser.getType(is);
                } finally {
                    is.reset();
                }

                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            }

            return ImageType.UNKNOWN;
        }
    }

    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        } else {
            int parsersSize = parsers.size();

            for(int index = 0; index < parsersSize; ++index) {
                ImageHeaderParser parser = parsers.get(index);
                // No mark or reset here, so where the buffer position stands for the next parser
                // depends on what the previous parser did with it.
                ImageType type = parser.getType(byteBuffer);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            }

            return ImageType.UNKNOWN;
        }
    }
}
