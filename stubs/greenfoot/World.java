/*
 * Stand-in for the Greenfoot engine's World: a bounded area of width x height cells that holds
 * actors in the order they were added and texts shown at positions.
 */
package greenfoot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class World
{
    private final int width, height;
    final List<Actor> actors = new ArrayList<>();
    final Map<String, String> texts = new LinkedHashMap<>();

    /**
     * cellSize is ignored here; in Greenfoot it scales each cell to that many pixels.
     */
    public World(int width, int height, int cellSize)
    {
        this.width = width;
        this.height = height;
    }

    public void act()
    {
    }

    public void addObject(Actor actor, int x, int y)
    {
        if (actor.world != null)
        {
            actor.world.removeObject(actor);
        }
        actor.world = this;
        actors.add(actor);
        actor.setLocation(x, y);
    }

    public void removeObject(Actor actor)
    {
        if (actors.remove(actor))
        {
            actor.world = null;
        }
    }

    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor actor : objects)
        {
            removeObject(actor);
        }
    }

    /**
     * A null class throws here, whereas Greenfoot returns every actor.
     */
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors)
        {
            if (cls.isInstance(actor))
            {
                found.add(cls.cast(actor));
            }
        }
        return found;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public void showText(String text, int x, int y)
    {
        texts.put(x + " " + y, text);
    }
}
