/*
 * Enemy that flies from its start on the top edge toward its target point at 2 a cycle and stays
 * there. Touching it costs the player a health; a player's shot destroys it.
 */
import greenfoot.Actor;

public class Enemy extends Actor
{
    int targetX;
    int targetY;

    public Enemy(int targetX, int targetY)
    {
        this.targetX = targetX;
        this.targetY = targetY;
    }

    public void act()
    {
        if (Math.hypot(targetX - getX(), targetY - getY()) <= 2)
        {
            setLocation(targetX, targetY);
        }
        else
        {
            turnTowards(targetX, targetY);
            move(2);
        }
    }
}
