/*
 * Stand-in for the Greenfoot engine's Greenfoot class: the world that runs, random numbers, and
 * the keys and mouse click of the current cycle, which the Runner sets.
 */
package greenfoot;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;
import java.util.Random;
import java.util.Set;

public class Greenfoot
{
    /** The project file: the start world and each class's image. */
    static final Properties project = new Properties();
    private static final Random random = new Random();
    static World world, nextWorld;
    static Set<String> keys = Set.of();
    static MouseInfo mouse;

    static
    {
        try (InputStream in = Greenfoot.class.getResourceAsStream("/project.greenfoot"))
        {
            project.load(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /** The new world runs from the next cycle on. */
    public static void setWorld(World world)
    {
        nextWorld = world;
    }

    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    public static boolean isKeyDown(String keyName)
    {
        return keys.contains(keyName);
    }

    public static boolean mousePressed(Object obj)
    {
        return clickedOn(obj);
    }

    public static boolean mouseClicked(Object obj)
    {
        return clickedOn(obj);
    }

    public static MouseInfo getMouseInfo()
    {
        return mouse;
    }

    /** A click this cycle: anywhere for null, on the actor's image for an actor in the world. */
    private static boolean clickedOn(Object obj)
    {
        return mouse != null && (obj == null || obj instanceof Actor actor
            && actor.getWorld() == world && actor.covers(mouse.getX(), mouse.getY()));
    }
}
