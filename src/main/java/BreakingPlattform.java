/*
 * Platform that, once the player has stood on it, counts the given cycles down and then breaks.
 */
public class BreakingPlattform extends Plattform
{
    int breakCountdown;
    boolean touched = false;

    public BreakingPlattform(int pBreakCountdown)
    {
        breakCountdown = pBreakCountdown;
    }

    @Override
    public void act()
    {
        if (PlayerOnPlattform())
        {
            touched = true;
        }
        if (touched)
        {
            breakCountdown--;
        }
        if (breakCountdown <= 0)
        {
            getWorld().removeObject(this);
            return;
        }
        super.act();
    }
}
