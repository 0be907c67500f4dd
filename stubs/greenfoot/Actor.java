/*
 * Stand-in for the Greenfoot engine's Actor: a location in a bounded world, a rotation and an
 * image whose rectangle, centred on the location, is used for collisions (rotation ignored). A new
 * actor takes the image that project.greenfoot gives its class or its nearest superclass.
 */
package greenfoot;

import java.util.ArrayList;
import java.util.List;

public abstract class Actor
{
    World world;
    /** Exact location, so that a move along the rotation (in radians) keeps its direction. */
    private double x, y, rotation;
    private GreenfootImage image;

    public Actor()
    {
        for (Class<?> c = getClass(); c != Actor.class && image == null; c = c.getSuperclass())
        {
            String file = Greenfoot.project.getProperty("class." + c.getName() + ".image");
            if (file != null)
            {
                image = new GreenfootImage(file);
            }
        }
    }

    public void act()
    {
    }

    public int getX()
    {
        return (int) Math.round(x);
    }

    public int getY()
    {
        return (int) Math.round(y);
    }

    public void setLocation(int x, int y)
    {
        place(x, y);
    }

    private void place(double x, double y)
    {
        this.x = Math.max(0, Math.min(x, world.getWidth() - 1));
        this.y = Math.max(0, Math.min(y, world.getHeight() - 1));
    }

    public void setImage(String filename)
    {
        setImage(new GreenfootImage(filename));
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public World getWorld()
    {
        return world;
    }

    public void turnTowards(int x, int y)
    {
        rotation = Math.atan2(y - getY(), x - getX());
    }

    public void move(int distance)
    {
        place(x + Math.cos(rotation) * distance, y + Math.sin(rotation) * distance);
    }

    public boolean isAtEdge()
    {
        return getX() <= 0 || getY() <= 0 || getX() >= world.getWidth() - 1 || getY() >= world.getHeight() - 1;
    }

    public <A> List<A> getIntersectingObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (A other : world.getObjects(cls))
        {
            Actor actor = (Actor) other;
            if (actor != this
                && actor.left() < left() + image.getWidth() && left() < actor.left() + actor.image.getWidth()
                && actor.top() < top() + image.getHeight() && top() < actor.top() + actor.image.getHeight())
            {
                found.add(other);
            }
        }
        return found;
    }

    /** Whether the point lies on this actor's image; the mouse uses it. */
    boolean covers(int px, int py)
    {
        return px >= left() && px < left() + image.getWidth()
            && py >= top() && py < top() + image.getHeight();
    }

    int left()
    {
        return getX() - image.getWidth() / 2;
    }

    int top()
    {
        return getY() - image.getHeight() / 2;
    }
}
