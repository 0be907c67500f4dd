/*
 * Button on the start and game-over screens; the world sets its image. Clicking it starts a new
 * game.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Button extends Actor
{
    public void act()
    {
        if (Greenfoot.mouseClicked(this))
        {
            Greenfoot.setWorld(new MyWorld());
        }
    }
}
