/*
 * Stand-in for the Greenfoot engine's GreenfootImage: only the size is kept, read from the PNG in
 * the classpath folder images/, or taken from a text (about size/2 wide per character, size high).
 */
package greenfoot;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    private static final Map<String, Dimension> sizes = new HashMap<>();

    private final int width, height;
    /** The text drawn on the image, or null for an image file; the runner prints it. */
    final String text;

    public GreenfootImage(String filename)
    {
        Dimension size = sizes.computeIfAbsent(filename, GreenfootImage::read);
        width = size.width;
        height = size.height;
        text = null;
    }

    public GreenfootImage(String text, int size, Color foreground, Color background)
    {
        width = text.length() * size / 2;
        height = size;
        this.text = text;
    }

    private static Dimension read(String filename)
    {
        try (InputStream in = GreenfootImage.class.getResourceAsStream("/images/" + filename))
        {
            if (in == null)
            {
                throw new IllegalArgumentException("Could not load image from: " + filename);
            }
            BufferedImage image = ImageIO.read(in);
            return new Dimension(image.getWidth(), image.getHeight());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }
}
