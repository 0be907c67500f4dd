/*
 * Platform that also moves direction pixels sideways each cycle and turns back at the side edges.
 */
public class MovingPlattform extends Plattform
{
    int direction;

    public MovingPlattform(int direction)
    {
        this.direction = direction;
    }

    @Override
    public void act()
    {
        setLocation(getX() + direction, getY());
        if (getX() <= 0 || getX() >= getWorld().getWidth() - 1)
        {
            direction = -direction;
        }
        super.act();
    }
}
