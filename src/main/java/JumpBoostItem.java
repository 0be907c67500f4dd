/**
 * Power-up that falls like the others; collecting it passes 300 with "JumpBoost" to the player.
 */
public class JumpBoostItem extends PowerUps
{
    int duration = 300;

    @Override
    void collect()
    {
        Player player = getIntersectingObjects(Player.class).get(0);
        player.receivePowerUp(duration, "JumpBoost");
    }
}
