// Stand-in for the app's backend server (image side): PNGs the backend would serve — product and icon
// pictures, the rotate captcha's background and target, and share-link images. Drawn with java.awt.
package stubserver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Random;

final class Images {
    private Images() {
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static String dataUri(byte[] png) { return "data:image/png;base64," + Base64.getEncoder().encodeToString(png); }

    /** MIME type from the file's first bytes; application/octet-stream when it is no known image. */
    static String type(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        return "application/octet-stream";
    }

    private static Graphics2D graphics(BufferedImage image) {
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        return g;
    }

    /** A square in a colour picked from the text, with the text written on it. */
    static byte[] label(String text, int w, int h) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = graphics(image);
        g.setColor(Color.getHSBColor((text.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, w / Math.max(6, text.length()))));
        g.drawString(text, 6, h / 2);
        g.dispose();
        return png(image);
    }

    /**
     * The image for a share link: the link written out on a white card with a border. It carries the
     * link as text only; it is not a scannable QR code.
     */
    static byte[] qrStandIn(String text) {
        int perLine = 28, lines = (text.length() + perLine - 1) / perLine;
        BufferedImage image = new BufferedImage(260, 40 + 18 * Math.max(1, lines), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = graphics(image);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setStroke(new BasicStroke(4));
        g.drawRect(2, 2, image.getWidth() - 5, image.getHeight() - 5);
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
        for (int i = 0; i < lines; i++) g.drawString(text.substring(i * perLine, Math.min(text.length(), (i + 1) * perLine)), 14, 30 + 18 * i);
        g.dispose();
        return png(image);
    }

    /**
     * Rotate captcha: a random picture with a round hole, and the disc cut from it turned `angle`
     * degrees clockwise. Turning the disc back by `angle` degrees makes it fit. Returns two data URIs.
     */
    static String[] rotateCaptcha(int angle, Random random) {
        int w = 280, h = 160, r = 50, cx = w / 2, cy = h / 2;
        BufferedImage bg = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = graphics(bg);
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(random.nextFloat(), 0.5f, 0.9f), w, h,
                Color.getHSBColor(random.nextFloat(), 0.6f, 0.6f)));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 14; i++) {
            g.setColor(Color.getHSBColor(random.nextFloat(), 0.7f, 0.8f));
            int x = random.nextInt(w), y = random.nextInt(h), s = 12 + random.nextInt(40);
            if (i % 2 == 0) g.fillOval(x, y, s, s); else g.fillRect(x, y, s, s / 2);
        }
        g.setColor(Color.WHITE);
        g.fillPolygon(new int[]{cx, cx - 12, cx + 12}, new int[]{cy - r + 4, cy - r + 26, cy - r + 26}, 3); // "up" mark
        BufferedImage target = new BufferedImage(2 * r, 2 * r, BufferedImage.TYPE_INT_ARGB);
        Graphics2D t = graphics(target);
        t.setClip(new Ellipse2D.Double(0, 0, 2 * r, 2 * r));
        t.rotate(Math.toRadians(angle), r, r);
        t.drawImage(bg, r - cx, r - cy, null);
        t.dispose();
        g.setColor(new Color(0, 0, 0, 150));
        g.fill(new Ellipse2D.Double(cx - r, cy - r, 2 * r, 2 * r));
        g.dispose();
        return new String[]{dataUri(png(bg)), dataUri(png(target))};
    }
}
