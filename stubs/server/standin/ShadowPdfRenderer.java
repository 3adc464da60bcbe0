package standin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in, for tests and local runs, for Android's PdfRenderer, whose pdfium engine is native code
 * that Robolectric does not carry (registered in robolectric.properties). It is not a renderer: it
 * reads the page count and page sizes (in points, as PdfRenderer gives them) of the file it is handed
 * with PDFBox, and render paints the bitmap plain white. A file that is not a PDF fails as the real
 * renderer does.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer real;
    private ParcelFileDescriptor input;
    private int[] widths, heights;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        try (PDDocument doc = Loader.loadPDF(bytes)) {
            widths = new int[doc.getNumberOfPages()];
            heights = new int[widths.length];
            for (int i = 0; i < widths.length; i++) {
                PDRectangle box = doc.getPage(i).getCropBox();
                widths[i] = (int) box.getWidth();
                heights[i] = (int) box.getHeight();
            }
        } catch (IOException e) {
            throw new IOException("file not in PDF format or corrupted", e);
        }
    }

    @Implementation
    protected int getPageCount() {
        return widths.length;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= widths.length) throw new IllegalArgumentException("Invalid page index");
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        input.close();
    }

    /** A page: its size; rendering paints white. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private int width, height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            ShadowPdfRenderer doc = Shadow.extract(renderer);
            width = doc.widths[index];
            height = doc.heights[index];
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            destination.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void close() {
        }
    }
}
