/*
 * Ground at the bottom centre that stays in place, counts its life down each cycle and removes
 * itself at 0. The GroundPower refreshes its life.
 */
public class TemporaryGround extends Plattform
{
    int life;

    public TemporaryGround(int life)
    {
        this.life = life;
    }

    @Override
    public void act()
    {
        life--;
        if (life <= 0)
        {
            getWorld().removeObject(this);
        }
    }

    public void RefreshLifeToDuration(int duration)
    {
        life = duration;
    }
}
