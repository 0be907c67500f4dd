/*
 * Stand-in for the Greenfoot engine's own part: creates the start world that project.greenfoot
 * names, then reads lines "[N] [key ...] [click X Y]" from standard input. Each line runs N act
 * cycles (default 1) with those keys held and, in the first of them, a click at (X, Y); after it
 * the current world's class, its texts and its actors with their locations are printed.
 */
package greenfoot;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class Runner
{
    public static void main(String[] args) throws Exception
    {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            run(line);
            System.out.print(describe());
        }
    }

    public static void start() throws ReflectiveOperationException
    {
        String name = Greenfoot.project.getProperty("world.lastInstantiated");
        Greenfoot.world = (World) Class.forName(name).getDeclaredConstructor().newInstance();
    }

    public static World world()
    {
        return Greenfoot.world;
    }

    public static void run(String line)
    {
        String[] words = line.trim().split("\\s+");
        int i = 0, cycles = 1;
        if (words[0].matches("\\d+"))
        {
            cycles = Integer.parseInt(words[i++]);
        }
        Set<String> keys = new HashSet<>();
        MouseInfo click = null;
        for (; i < words.length; i++)
        {
            if (words[i].equals("click"))
            {
                click = new MouseInfo(Integer.parseInt(words[++i]), Integer.parseInt(words[++i]));
            }
            else if (!words[i].isEmpty())
            {
                keys.add(words[i]);
            }
        }
        for (int c = 0; c < cycles; c++)
        {
            cycle(keys, c == 0 ? click : null);
        }
    }

    /** One act cycle: the world, then each of its actors in the order added. */
    private static void cycle(Set<String> keys, MouseInfo click)
    {
        Greenfoot.keys = keys;
        Greenfoot.mouse = click;
        World world = Greenfoot.world;
        world.act();
        for (Actor actor : new ArrayList<>(world.actors))
        {
            if (actor.world == world)
            {
                actor.act();
            }
        }
        if (Greenfoot.nextWorld != null)
        {
            Greenfoot.world = Greenfoot.nextWorld;
            Greenfoot.nextWorld = null;
        }
    }

    public static String describe()
    {
        World world = Greenfoot.world;
        StringBuilder out = new StringBuilder(world.getClass().getName()).append('\n');
        world.texts.forEach((at, text) -> out.append("  text ").append(at).append(" \"").append(text).append("\"\n"));
        for (Actor actor : world.actors)
        {
            out.append("  ").append(actor.getClass().getName()).append(' ').append(actor.getX()).append(' ').append(actor.getY());
            if (actor.getImage().text != null)
            {
                out.append(" \"").append(actor.getImage().text).append('"');
            }
            out.append('\n');
        }
        return out.toString();
    }
}
