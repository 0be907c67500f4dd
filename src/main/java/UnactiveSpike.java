/*
 * Harmless spike on a spiked platform's top. It moves down with its platform, counts down and at 0
 * turns into an armed Spike at its place; it goes once its platform has left the world.
 */
import greenfoot.Actor;

public class UnactiveSpike extends Actor
{
    int speed;
    int countdown;
    SpikedPlattform platform;

    public UnactiveSpike(int speed, int countdown, SpikedPlattform platform)
    {
        this.speed = speed;
        this.countdown = countdown;
        this.platform = platform;
    }

    public void act()
    {
        if (platform.getWorld() == null)
        {
            getWorld().removeObject(this);
            return;
        }
        setLocation(getX(), getY() + speed);
        countdown--;
        if (countdown <= 0)
        {
            getWorld().addObject(new Spike(), getX(), getY());
            getWorld().removeObject(this);
        }
    }
}
