package com.obtenor.office.reader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.obtenor.office.reader.pdfoption.PDFDownloadandViewActivity;
import com.obtenor.office.reader.pdfoption.fragment.ViewPDFFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfFromUrlTest {

    /**
     * Precondition: the layout has a nav_host_fragment; otherwise findFragmentById returns null
     * and this throws.
     */
    private Fragment shown(PDFDownloadandViewActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aPdfAtAUrlIsDownloadedAndShownAndWithoutANetworkItSaysSo() throws Exception {
        Host.freshStorage();
        File pdf = Host.putPdf("served.pdf", null, "Online one", "Online two");
        // Port 0 lets the system pick a free port; the URLs read it back from getAddress, so no
        // fixed port is needed.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/doc.pdf", exchange -> {
            byte[] body = Files.readAllBytes(pdf.toPath());
            // The exact body length is sent as the content length, so the client receives the
            // whole two-page file.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/slow.pdf", exchange -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        // A cached thread pool runs each exchange on its own thread, so the 3 s sleep of slow.pdf
        // does not delay other requests.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        try {
            PDFDownloadandViewActivity screen = Robolectric.buildActivity(PDFDownloadandViewActivity.class).setup().get();
            EditText url = screen.findViewById(R.id.urlInput);
            url.setText("http://127.0.0.1:" + server.getAddress().getPort() + "/doc.pdf");

            ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The current NetworkInfo is kept so the same connection can be restored after the
            // offline check.
            android.net.NetworkInfo connected = network.getActiveNetworkInfo();
            shadowOf(network).setActiveNetworkInfo(null);
            screen.findViewById(R.id.openButton).performClick();
            assertEquals(screen.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());

            shadowOf(network).setActiveNetworkInfo(connected);
            screen.findViewById(R.id.openButton).performClick();
            Host.waitFor(() -> shown(screen) instanceof ViewPDFFragment);
            PDFView view = ((ViewPDFFragment) shown(screen)).pdfView;
            Host.waitFor(() -> view.getPageCount() == 2);

            // A slow server does not hold up the screen while the document is fetched.
            PDFDownloadandViewActivity slow = Robolectric.buildActivity(PDFDownloadandViewActivity.class).setup().get();
            ((EditText) slow.findViewById(R.id.urlInput)).setText("http://127.0.0.1:" + server.getAddress().getPort() + "/slow.pdf");
            slow.findViewById(R.id.openButton).performClick();
            Host.waitFor(() -> shown(slow) instanceof ViewPDFFragment);
            long start = System.nanoTime();
            // Only 200 ms of looper time is run here; a fetch blocking the main thread would take
            // the server's full 3 s, so the 1.5 s real-time bound shows it does not.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            assertTrue(System.nanoTime() - start < 1_500_000_000L);
            Host.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.closeLayout) != null);
        } finally {
            // stop(0) closes the server at once, and it runs even when an assertion above failed.
            server.stop(0);
        }
    }
}
