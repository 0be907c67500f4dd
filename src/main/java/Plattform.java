/*
 * Platform that scrolls down 2 pixels each cycle and is removed at the bottom edge. The player
 * lands on its top; PlayerOnPlattform tells whether a player stands there.
 */
import greenfoot.Actor;

public class Plattform extends Actor
{
    public void act()
    {
        setLocation(getX(), getY() + 2);
        if (getY() >= getWorld().getHeight() - 1)
        {
            getWorld().removeObject(this);
        }
    }

    public boolean PlayerOnPlattform()
    {
        // Landing snaps the feet exactly onto the top edge, so the player's bottom must equal the
        // top and the two must overlap sideways.
        int top = getY() - getImage().getHeight() / 2;
        for (Player player : getWorld().getObjects(Player.class))
        {
            int bottom = player.getY() + player.getImage().getHeight() / 2;
            int reach = (getImage().getWidth() + player.getImage().getWidth()) / 2;
            if (bottom == top && Math.abs(player.getX() - getX()) < reach)
            {
                return true;
            }
        }
        return false;
    }
}
